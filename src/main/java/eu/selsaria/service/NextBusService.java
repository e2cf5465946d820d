package eu.selsaria.service;

import eu.selsaria.domain.busjourney.MonitoredBusJourney;
import eu.selsaria.web.rest.dto.MonitoredBusJourneyDTO;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

/**
 * Service Interface for managing MonitoredBusJourney.
 *
 */
public interface NextBusService {
	
	/**
	 * Returns MonitoredBusJourney buses parsed from a response.
	 * @param responseXML
	 * @return MonitoredBusJourney buses
	 * @throws IOException
	 */
	List<MonitoredBusJourney> getBusesParsingTheResultFromRequest(String responseXML) throws IOException;
	
	/**
	 * Returns MonitoredBusJourneyDTO buses built from the live-departures answer for a stop.
	 * @param naptanCode
	 * @return MonitoredBusJourneyDTO buses
	 * @throws IOException,ParseException
	 */
	List<MonitoredBusJourneyDTO> processingResponse(String naptanCode)throws IOException,ParseException;
}
