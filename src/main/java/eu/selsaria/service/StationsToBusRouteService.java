package eu.selsaria.service;

import eu.selsaria.domain.busjourney.StationsToBusRoute;
import eu.selsaria.web.rest.dto.StationsToBusRouteDTO;

import java.util.List;

/**
 * Service Interface for managing StationsToBusRoute.
 *
 */
public interface StationsToBusRouteService {
	
	/**
	 * returns all StationsToBusRoute entities stored
	 * @return a list of StationsToBusRouteDTO entity.
	 */
	List<StationsToBusRouteDTO> findAll();
	
	/**
	 * saves a StationsToBusRoute entity.
	 * @param stationsToBusRouteDTO
	 * @return a StationsToBusRoute entity.
	 */
	StationsToBusRoute save(StationsToBusRouteDTO stationsToBusRouteDTO);

}
