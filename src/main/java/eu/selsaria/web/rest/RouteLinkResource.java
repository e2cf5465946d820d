/*
 * Serves, under /app, the route links of one route section as JSON, passing the section id from
 * the path to RouteLinkService and returning its list with status 200.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.service.RouteLinkService;
import eu.selsaria.web.rest.dto.RouteLinkDTO;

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
 * REST controller for reading route links.
 */
@RestController
@RequestMapping("/app")
public class RouteLinkResource {

	/**
	 * Field-injected service that performs the lookup; the controller holds no state of its own.
	 */
	@Inject private RouteLinkService routeLinkService;
	
	/**
	 * Returns the route links of one route section, selected by its numeric id.
	 */
	@RequestMapping(value="/routeLink/routeSectionId/{routeSectionId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<RouteLinkDTO>> getRouteLinkByRouteSectionId(@PathVariable ("routeSectionId") Long routeSectionId) {
		// The service result is returned as is, and the status stays 200 whatever the list's size,
		// so no match does not produce a 404 here.
		List<RouteLinkDTO> all=routeLinkService.findRouteLinkByRouteSectionId(routeSectionId);
        return new ResponseEntity<List<RouteLinkDTO>>(all, HttpStatus.OK);
    }
}
