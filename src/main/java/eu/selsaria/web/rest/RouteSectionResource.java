/*
 * Serves route sections as JSON under /app, either all of them or those of one bus route. Both
 * handlers delegate to RouteSectionService and return its DTO list unchanged with status 200.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.service.RouteSectionService;
import eu.selsaria.web.rest.dto.RouteSectionDTO;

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
 * REST controller for reading route sections.
 */
@RestController
@RequestMapping("/app")
public class RouteSectionResource {

	/**
	 * Field-injected service; it is the controller's only dependency and its only state.
	 */
	@Inject private RouteSectionService routeSectionService;
	
	@RequestMapping(value="/routeSections", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<RouteSectionDTO>> all() {
		// No paging or filtering is applied here, so the response holds whatever findAll returns.
		List<RouteSectionDTO> all=routeSectionService.findAll();
        return new ResponseEntity<List<RouteSectionDTO>>(all, HttpStatus.OK);
    }
	
	/**
	 * Returns the route sections of one bus route.
	 */
	@RequestMapping(value="/routeSection/busRouteId/{busRouteId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<RouteSectionDTO>> getAllRouteSectionsForBusRoute(@PathVariable("busRouteId") Long busRouteId) {
        // busRouteId is converted from the path segment to Long by Spring; whatever list the
        // service returns is sent with 200, and this handler never produces a 404 itself.
        List<RouteSectionDTO> routeSectionDTOs = routeSectionService.findAllRouteSectionForBusRoute(busRouteId);
        return new ResponseEntity<List<RouteSectionDTO>>(routeSectionDTOs, HttpStatus.OK);
    }
}
