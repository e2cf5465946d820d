package eu.selsaria.service;

import eu.selsaria.domain.busjourney.RouteToBusRoute;
import eu.selsaria.web.rest.dto.RouteToBusRouteDTO;

import java.util.List;

/**
 * Service Interface for managing RouteToBusRoute.
 *
 */
public interface RouteToBusRouteService {
	
	/**
	 * Returns all RouteToBusRoute entities saved.
	 * @return a list of RouteToBusRouteDTO entity.
	 */
	List<RouteToBusRouteDTO> findAll();
	
	/**
	 * Saves a RouteToBusRoute entity.
	 * @param routeToBusRouteDTO
	 * @return a RouteToBusRoute entity.
	 */
	RouteToBusRoute save(RouteToBusRouteDTO routeToBusRouteDTO);
	
	/**
	 * Returns the RouteToBusRoute entities stored for a busRouteId.
	 * @param busRouteId
	 * @return a List of RouteToBusRouteDTO entity.
	 */
	List<RouteToBusRouteDTO> findRouteToBusRouteByBusRouteId(Long busRouteId);

}
