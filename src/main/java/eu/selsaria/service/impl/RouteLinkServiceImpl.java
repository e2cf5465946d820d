/*
 * Reads and writes route link records that carry a link id, from-station and to-station values, a
 * route section and a direction. Both list methods copy six fields into RouteLinkDTO. save inserts
 * on a null id and otherwise overwrites a loaded link. The class is package-private, so other code
 * reaches it through the RouteLinkService interface. The stations service does this to collect the
 * stations of a route section.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.RouteLink;
import eu.selsaria.repository.RouteLinkRepository;
import eu.selsaria.service.RouteLinkService;
import eu.selsaria.web.rest.dto.RouteLinkDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
class RouteLinkServiceImpl implements RouteLinkService {

    @Inject
    private RouteLinkRepository routeLinkRepository;

    @Override
    public List<RouteLinkDTO> findAll(){
        List<RouteLink> routeLinks = routeLinkRepository.findAll();
        List<RouteLinkDTO> routeLinkDTOs = new ArrayList<>();
        for(RouteLink routeLink : routeLinks){
            // Positional order is id, route link id, from station, to station, route section,
            // direction. The stations service reads the from and to values back out of these DTOs.
            routeLinkDTOs.add(new RouteLinkDTO(routeLink.getId(), routeLink.getRouteLinkId(), routeLink.getFkFromStation(),
                                              routeLink.getFkToStation(), routeLink.getFkRouteSection(), routeLink.getDirection()));
        }
        return routeLinkDTOs;
    }

    @Override
    public RouteLink save(RouteLinkDTO routeLinkDTO) {
        // A null id inserts a new link. The route link id copied below is a separate field from
        // the database id tested here.
        if(routeLinkDTO.getId() == null) {
            RouteLink newRouteLink = new RouteLink();
            newRouteLink.setRouteLinkId(routeLinkDTO.getRouteLinkId());
            newRouteLink.setFkFromStation(routeLinkDTO.getFkFromStation());
            newRouteLink.setFkToStation(routeLinkDTO.getFkToStation());
            newRouteLink.setFkRouteSection(routeLinkDTO.getFkRouteSection());
            newRouteLink.setDirection(routeLinkDTO.getDirection());
            return routeLinkRepository.save(newRouteLink);
        }

        // A stored link with this id must exist. All five fields are overwritten with the DTO
        // values as given, nulls included.
        RouteLink routeLink = routeLinkRepository.findOne(routeLinkDTO.getId());
        routeLink.setRouteLinkId(routeLinkDTO.getRouteLinkId());
        routeLink.setFkFromStation(routeLinkDTO.getFkFromStation());
        routeLink.setFkToStation(routeLinkDTO.getFkToStation());
        routeLink.setFkRouteSection(routeLinkDTO.getFkRouteSection());
        routeLink.setDirection(routeLinkDTO.getDirection());

        return routeLinkRepository.save(routeLink);
    }

    @Override
    public List<RouteLinkDTO> findRouteLinkByRouteSectionId(Long routeSectionId) {
        // The list order follows the repository result, and StationsServiceImpl builds its station
        // order from it.
        List<RouteLink> routeLinks = routeLinkRepository.findRouteLinkByRouteSectionId(routeSectionId);

        List<RouteLinkDTO> routeLinkDTOs = new ArrayList<>();
        for(RouteLink routeLink : routeLinks){
            routeLinkDTOs.add(new RouteLinkDTO(routeLink.getId(), routeLink.getRouteLinkId(), routeLink.getFkFromStation(),
                                                routeLink.getFkToStation(), routeLink.getFkRouteSection(), routeLink.getDirection()));
        }
        return routeLinkDTOs;
    }
}
