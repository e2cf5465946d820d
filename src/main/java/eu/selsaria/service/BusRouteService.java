package eu.selsaria.service;

import eu.selsaria.domain.busjourney.BusRoute;
import eu.selsaria.web.rest.dto.BusRouteDTO;

import java.util.List;

/**
 * Service Interface for managing BusRoute.
 *
 */
public interface BusRouteService {
	
	/**
	 * returns all the BusRoute entities stored.
	 * @return
	 */
	List<BusRouteDTO> findAll();
	
	/**
	 * saves a BusRoute entity.
	 * @param busRouteDTO
	 * @return a BusRoute entity.
	 */
	BusRoute save(BusRouteDTO busRouteDTO);
	
	/**
	 * Returns the BusRoute entity for a serviceCode.
	 * @param serviceCode
	 * @return
	 */
	BusRoute getByServiceCode(String serviceCode);
	
	/**
	 * Returns all the BusRoute for a StationId stored.
	 * @param stationId
	 * @return a List of BusRouteDTO entity.
	 */
	List<BusRouteDTO> findBusRouteForStation(Long stationId);
	
}
