/*
 * Serves, under /app, the route-to-bus-route records of one bus route as JSON, taking the bus
 * route id from the path and returning RouteToBusRouteService's list with status 200.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.service.RouteToBusRouteService;
import eu.selsaria.web.rest.dto.RouteToBusRouteDTO;

import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for reading route-to-bus-route links.
 */
@RestController
@RequestMapping("/app")
public class RouteToBusRouteResource {

	/**
	 * Field-injected service that does the lookup; the controller holds no other state.
	 */
	@Inject private RouteToBusRouteService routeToBusRouteService;
	
	@RequestMapping(value="/routeToBusRoute/busRouteId/{busRouteId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<RouteToBusRouteDTO>> getRouteToBusRouteByBusRouteId(@PathVariable ("busRouteId") Long busRouteId) {
		// The status is fixed at 200 regardless of the list's size.
		List<RouteToBusRouteDTO> all=routeToBusRouteService.findRouteToBusRouteByBusRouteId(busRouteId);
        return new ResponseEntity<List<RouteToBusRouteDTO>>(all, HttpStatus.OK);
    }
}
