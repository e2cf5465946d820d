package eu.selsaria.service;

import eu.selsaria.domain.Stations;
import eu.selsaria.web.rest.dto.StationsDTO;

import java.util.List;

/**
 * Service Interface for managing Stations.
 *
 */
public interface StationsService {
	
	/**
	 * Returns all the Stations entities stored.
	 * @return a list of StationsDTO entity.
	 */
	List<StationsDTO> findAll();
	
	/**
	 * Return all the Stations entities stored for a streetName.
	 * @param streetName
	 * @return a list of StationsDTO entity.
	 */
	List<StationsDTO> findStationByStreetName(String streetName);
	
	/**
	 * Returns all the Stations entities stored for a stationName.
	 * @param stationName
	 * @return a list of StationsDTO entity.
	 */
	List<StationsDTO> findStationByStationName(String stationName);
	
	/**
	 * Returns the Stations entities whose name matches stationName in part.
	 * @param stationName
	 * @return a list of StationsDTO entity.
	 */
	List<StationsDTO> findStationLikeStationName(String stationName);
	
	/**
	 * Returns the Stations entity for an atcoCode.
	 * @param atcoCode
	 * @return a Stations entity.
	 */
	Stations findByAtcoCode(String atcoCode);
	
	/**
	 * Returns all the Stations entities for a busRouteId.
	 * @param busRouteId
	 * @return a list of StationsDTO entity.
	 */
	List<StationsDTO> findAllForBusRoute(Long busRouteId);
	
	/**
	 * Returns a List of StationsDTO for a routeSectionId
	 * @param routeSectionId
	 * @return a List of StationsDTO entity.
	 */
	List<StationsDTO> findStationsForRouteLinkByRouteSectionId(Long routeSectionId);
	
	/**
	 * Saves a Stations entity.
	 * @param stationsDTO
	 * @return a Stations entity.
	 */
	public Stations save(StationsDTO stationsDTO);
}
