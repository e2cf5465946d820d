/*
 * Loads every Stops entity through the injected repository and copies each one into a StopsDTO,
 * all inside the transaction opened by the class-level annotation.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.Stops;
import eu.selsaria.repository.StopsRepository;
import eu.selsaria.service.StopsService;
import eu.selsaria.web.rest.dto.StopsDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class StopsServiceImpl implements StopsService {

    @Inject
    private StopsRepository stopsRepository;

    @Override
    public List<StopsDTO> findAll() {
        // Fetches every row with no filter or paging; an empty table gives an empty list, so the
        // method returns an empty list and not null.
        List<Stops> stopses = stopsRepository.findAll();
        List<StopsDTO> stopsDTOs = new ArrayList<>();
        for(Stops stops : stopses){
            // Twelve fields are passed by position, so the argument order here must match the
            // StopsDTO constructor's parameter order.
            stopsDTOs.add(new StopsDTO(stops.getId(),stops.getAtcoCode(),stops.getNaptanCode(),stops.getCommonName(),
                                       stops.getStreet(),stops.getNptgLocalityCode(),stops.getLocalityName(),
                                       stops.getParentLocalityName(),stops.getTown(),stops.getSuburb(),
                                       stops.getLongitude(),stops.getLatitude()));
        }

        return stopsDTOs;
    }

}
