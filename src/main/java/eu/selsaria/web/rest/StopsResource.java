/*
 * Exposes two JSON GET endpoints under /app. One returns every stop as DTOs from StopsService. The
 * other passes a stop's naptanCode to NextBusService and returns the monitored bus journeys it
 * builds. On success, both reply with status 200 and the list as the body.
 */
package eu.selsaria.web.rest;

import com.codahale.metrics.annotation.Timed;

import eu.selsaria.domain.busjourney.MonitoredBusJourney;
import eu.selsaria.service.NextBusService;
import eu.selsaria.service.StopsService;
import eu.selsaria.web.rest.dto.StopsDTO;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app")
public class StopsResource {

    @Inject
    private StopsService stopsService;
    @Inject
    private NextBusService nextBusService;

    @RequestMapping(value = "/stops",
            method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<StopsDTO>> all(){

        // Returns all stops in one response; an empty table gives an empty JSON array with status
        // 200.
        List<StopsDTO> all = stopsService.findAll();

        return new ResponseEntity<>(all, HttpStatus.OK);
    }

    @RequestMapping(value = "/stop/{naptanCode}",
            method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @Timed
    public ResponseEntity<List<MonitoredBusJourney>> getBusesForStation(@PathVariable("naptanCode") String naptanCode) throws IOException {

        // The naptanCode path segment goes to the service as given; an IOException from it is not
        // caught here and leaves the method.
        List<MonitoredBusJourney> all = nextBusService.getBusesParsingTheResultFromRequest(naptanCode);

        return new ResponseEntity<>(all, HttpStatus.OK);
    }


}
