/*
 * Serves station data and due-bus information as JSON under /app. Station lookups by name, street,
 * bus route or route section go to StationsService, while the buses for one stop code go to
 * NextBusService. Every handler returns the service's list unchanged with status 200, so the two
 * services are the only shared state and no call order is required.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.service.NextBusService;
import eu.selsaria.service.StationsService;
import eu.selsaria.web.rest.dto.MonitoredBusJourneyDTO;
import eu.selsaria.web.rest.dto.StationsDTO;

import java.io.IOException;
import java.text.ParseException;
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
 * REST controller for reading stations and the buses due at them.
 */
@RestController
@RequestMapping("/app")
public class StationsResource {

	/**
	 * Backs every station listing and search endpoint.
	 */
	@Inject
	private StationsService stationsService;
	/**
	 * Used only by getBusesForStation.
	 */
	@Inject
	private NextBusService nextBusService;

	@RequestMapping(value = "/stations", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@Timed
	public ResponseEntity<List<StationsDTO>> all() {
		// Returns the full station list with no paging or filtering applied here.
		List<StationsDTO> all = stationsService.findAll();
		return new ResponseEntity<List<StationsDTO>>(all, HttpStatus.OK);
	}

	@RequestMapping(value = "/station/{naptanCode}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@Timed
	public ResponseEntity<List<MonitoredBusJourneyDTO>> getBusesForStation(@PathVariable("naptanCode") String naptanCode)
			throws IOException, ParseException {
		// The code is passed on as a raw String; IOException and ParseException from the service
		// are not caught here and propagate to Spring's exception handling instead of producing a
		// 200.
		List<MonitoredBusJourneyDTO> all = nextBusService.processingResponse(naptanCode);
		return new ResponseEntity<List<MonitoredBusJourneyDTO>>(all, HttpStatus.OK);
	}

	@RequestMapping(value = "/stations/streetName/{streetName}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@Timed
	public ResponseEntity<List<StationsDTO>> getStationsByStreetName(@PathVariable("streetName") String streetName) {
		// The street name is taken verbatim from the path; how it is matched is decided in
		// StationsService.
		List<StationsDTO> stationsDTOs = stationsService.findStationByStreetName(streetName);
		return new ResponseEntity<List<StationsDTO>>(stationsDTOs, HttpStatus.OK);
	}

	@RequestMapping(value = "/stations/stationName/{stationName}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@Timed
	public ResponseEntity<List<StationsDTO>> getStationByStationName(@PathVariable("stationName") String stationName) {
		List<StationsDTO> stationsDTOs = stationsService.findStationByStationName(stationName);
		return new ResponseEntity<List<StationsDTO>>(stationsDTOs, HttpStatus.OK);
	}

	@RequestMapping(value = "/stations/likestationName/{stationName}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@Timed
	public ResponseEntity<List<StationsDTO>> getStationLikeStationName(@PathVariable("stationName") String stationName) {
		// Same path variable name as the stationName endpoint above; the two differ only in the
		// path prefix and the service method called.
		List<StationsDTO> stationsDTOs = stationsService.findStationLikeStationName(stationName);
		return new ResponseEntity<List<StationsDTO>>(stationsDTOs, HttpStatus.OK);
	}
	
	@RequestMapping(value="/stations/busRouteId/{busRouteId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<StationsDTO>> getAllStationsForBusRoute(@PathVariable("busRouteId") Long busRouteId) {
        // Long ids here and below are converted by Spring; a non-numeric segment is rejected
        // before this method runs.
        List<StationsDTO> stationsDTOs = stationsService.findAllForBusRoute(busRouteId);
        return new ResponseEntity<List<StationsDTO>>(stationsDTOs, HttpStatus.OK);
    }
	
	@RequestMapping(value="/stations/routeSectionId/{routeSectionId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<StationsDTO>> getStationsForRouteLinkByRouteSectionId(@PathVariable("routeSectionId") Long routeSectionId) {
        // The station selection for a route section is done entirely in StationsService.
        List<StationsDTO> stationsDTOs = stationsService.findStationsForRouteLinkByRouteSectionId(routeSectionId);
        return new ResponseEntity<List<StationsDTO>>(stationsDTOs, HttpStatus.OK);
    }
}
