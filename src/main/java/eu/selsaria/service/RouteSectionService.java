package eu.selsaria.service;

import eu.selsaria.domain.busjourney.RouteSection;
import eu.selsaria.web.rest.dto.RouteSectionDTO;

import java.util.List;

/**
 * Service Interface for managing RouteSection.
 *
 */
public interface RouteSectionService {
	
	/**
	 * Returns all the RouteSection entities saved.
	 * @return a list of RouteSectionDTO entity.
	 */
	List<RouteSectionDTO> findAll();
	
	/**
	 * Saves a RouteSection entity.
	 * @param routeSectionDTO
	 * @return a RouteSection entity.
	 */
	RouteSection save(RouteSectionDTO routeSectionDTO);
	
	/**
	 * Returns all the RouteSection entities for a busRouteId
	 * @param busRouteId
	 * @return a List of RouteSectionDTO entity.
	 */
	List<RouteSectionDTO> findAllRouteSectionForBusRoute(Long busRouteId);

}
