package eu.selsaria.service;

import eu.selsaria.web.rest.dto.StopsDTO;

import java.util.List;

/**
 * Read-side service that hands out stops as DTOs instead of entities.
 */
public interface StopsService {


    /**
     * Get all the stops.
     * @return the list of entities
     */
    public List<StopsDTO> findAll() ;

}
