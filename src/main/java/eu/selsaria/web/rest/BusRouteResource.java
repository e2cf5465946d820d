/*
 * Serves bus routes as JSON under /app: one GET lists every route and another lists the routes for
 * a station id. Each handler hands the call to BusRouteService and wraps the returned DTO list in
 * a 200 response without change.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.service.BusRouteService;
import eu.selsaria.web.rest.dto.BusRouteDTO;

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
 * REST controller for reading bus routes.
 */
@RestController
@RequestMapping("/app")
public class BusRouteResource {

	/**
	 * Field-injected service that does all lookups; the controller keeps no other state.
	 */
	@Inject private BusRouteService busRouteService;
	
	@RequestMapping(value="/busRoutes", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
	private ResponseEntity<List<BusRouteDTO>> all() {
		List<BusRouteDTO> all=busRouteService.findAll();
		return new ResponseEntity<List<BusRouteDTO>>(all, HttpStatus.OK);
	}
	
	@RequestMapping(value="/busRoutes/station/{stationId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
	private ResponseEntity<List<BusRouteDTO>> getAllForStation(@PathVariable ("stationId") Long stationId){
		// stationId comes from the URL path; a segment that cannot convert to Long is rejected by
		// Spring before this method runs.
		List<BusRouteDTO> all=busRouteService.findBusRouteForStation(stationId);
		return new ResponseEntity<List<BusRouteDTO>>(all, HttpStatus.OK);
	}
}
