/*
 * Converts route sections, each with an id, a section id and a bus route, into DTOs and persists
 * DTO changes through the repository. findAll and findAllRouteSectionForBusRoute share one
 * mapping. save inserts on a null id and otherwise loads and overwrites the stored section.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.RouteSection;
import eu.selsaria.repository.RouteSectionRepository;
import eu.selsaria.service.RouteSectionService;
import eu.selsaria.web.rest.dto.RouteSectionDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class RouteSectionServiceImp implements RouteSectionService {

    @Inject
    private RouteSectionRepository routeSectionRepository;

    @Override
    public List<RouteSectionDTO> findAll(){
        List<RouteSection> routeSections = routeSectionRepository.findAll();
        List<RouteSectionDTO> routeSectionDTOs = new ArrayList<>();
        for(RouteSection routeSection : routeSections){
            // The entity's bus route goes in as the third constructor argument, while save reads
            // it back through getFkBusRoute.
            routeSectionDTOs.add(new RouteSectionDTO(routeSection.getId(), routeSection.getRouteSectionId(), routeSection.getBusRoute()));
        }
        return routeSectionDTOs;
    }

    @Override
    public RouteSection save(RouteSectionDTO routeSectionDTO ){
        // A null id means insert. Both setters run in either branch, so an update always replaces
        // the bus route reference as well.
        if(routeSectionDTO.getId() == null) {
            RouteSection newRouteSection = new RouteSection();
            newRouteSection.setRouteSectionId(routeSectionDTO.getRouteSectionId());
            newRouteSection.setBusRoute(routeSectionDTO.getFkBusRoute());
            return routeSectionRepository.save(newRouteSection);
        }

        // The id must match a stored section, because the lookup is not null-checked.
        RouteSection routeSection = routeSectionRepository.findOne(routeSectionDTO.getId());
        routeSection.setRouteSectionId(routeSectionDTO.getRouteSectionId());
        routeSection.setBusRoute(routeSectionDTO.getFkBusRoute());

        return routeSectionRepository.save(routeSection);
    }


    @Override
    public List<RouteSectionDTO> findAllRouteSectionForBusRoute(Long busRouteId){
        // If the query returns no rows, the result is an empty list rather than null.
        List<RouteSection> routeSections = routeSectionRepository.findAllRouteSectionForBusRoute(busRouteId);
        List<RouteSectionDTO> routeSectionDTOs = new ArrayList<>();
        for(RouteSection routeSection : routeSections){
            routeSectionDTOs.add(new RouteSectionDTO(routeSection.getId(), routeSection.getRouteSectionId(), routeSection.getBusRoute()));
        }
        return routeSectionDTOs;
    }
}
