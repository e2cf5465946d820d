package eu.selsaria.service;

import eu.selsaria.domain.busjourney.RouteLink;
import eu.selsaria.web.rest.dto.RouteLinkDTO;

import java.util.List;

/**
 * Service Interface for managing RouteLink.
 *
 */
public interface RouteLinkService {
	
	/**
	 * Returns all the RouteLink entities saved
	 * @return a list of RouteLinkDTO entity.
	 */
	List<RouteLinkDTO> findAll();
	
	/**
	 * Saves the RouteLink.
	 * @param routeLinkDTO
	 * @return a RouteLink entity
	 */
	RouteLink save(RouteLinkDTO routeLinkDTO);
	
	/**
	 * Returns all the RouteLink entities for a routeSectionId.
	 * @param routeSectionId
	 * @return a List of RouteLinkDTO entity.
	 */
	List<RouteLinkDTO> findRouteLinkByRouteSectionId(Long routeSectionId);

}
