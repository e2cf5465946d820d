package eu.selsaria.service;

import eu.selsaria.domain.busjourney.BusRouteXML;
import eu.selsaria.web.rest.dto.BusRouteXMLDTO;

import java.util.List;

/**
 * Service Interface for managing BusRouteXml.
 *
 */
public interface BusRouteXmlService {
	
	/**
	 * Returns all the BusRouteXML entities stored.
	 * @return a List of BusRouteXMLDTO entity.
	 */
	List<BusRouteXMLDTO> findAll();
	
	/**
	 * Saves a BusRouteXml.
	 * @param busRouteXMLDTO
	 * @return a BusRouteXML entity saved.
	 */
	BusRouteXML save(BusRouteXMLDTO busRouteXMLDTO);
}
