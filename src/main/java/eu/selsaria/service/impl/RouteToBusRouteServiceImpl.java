/*
 * Maps route-to-bus-route records between entities and DTOs; each record holds a route id, a bus
 * route, a private code, a description and a route section. Both list methods build one DTO per
 * entity with the same six-argument mapping. save inserts when the DTO id is null and otherwise
 * reloads and overwrites the stored record. Each public method runs in a transaction from the
 * class annotation.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.RouteToBusRoute;
import eu.selsaria.repository.RouteToBusRouteRepository;
import eu.selsaria.service.RouteToBusRouteService;
import eu.selsaria.web.rest.dto.RouteToBusRouteDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class RouteToBusRouteServiceImpl implements RouteToBusRouteService{

    @Inject
    private RouteToBusRouteRepository routeToBusRouteRepository;

    @Override
    public List<RouteToBusRouteDTO> findAll() {

        List<RouteToBusRoute> routeToBusRoutes = routeToBusRouteRepository.findAll();

        List<RouteToBusRouteDTO> routeToBusRouteDTOs = new ArrayList<>();
        for(RouteToBusRoute routeToBusRoute : routeToBusRoutes){
            // Argument order is id, route id, bus route, private code, description, route section.
            // Private code comes before description here, so keep that order if the constructor
            // changes.
            routeToBusRouteDTOs.add(new RouteToBusRouteDTO(routeToBusRoute.getId(), routeToBusRoute.getRouteId(),
                                routeToBusRoute.getBusRoute(), routeToBusRoute.getPrivateCode(), routeToBusRoute.getDescription(),
                                routeToBusRoute.getFkRouteSection()));
        }

        return routeToBusRouteDTOs;
    }

    @Override
    public RouteToBusRoute save(RouteToBusRouteDTO routeToBusRouteDTO) {

        // Insert path: all five data fields are copied, and the database id is left unset on the
        // new entity.
        if (routeToBusRouteDTO.getId() == null) {
            RouteToBusRoute newRouteToBusRoute = new RouteToBusRoute();

            newRouteToBusRoute.setDescription(routeToBusRouteDTO.getDescription());
            newRouteToBusRoute.setRouteId(routeToBusRouteDTO.getRouteId());
            newRouteToBusRoute.setBusRoute(routeToBusRouteDTO.getBusRoute());
            newRouteToBusRoute.setPrivateCode(routeToBusRouteDTO.getPrivateCode());
            newRouteToBusRoute.setFkRouteSection(routeToBusRouteDTO.getFkRouteSection());

            return routeToBusRouteRepository.save(newRouteToBusRoute);
        }

        // The update path needs a stored record with this id. Its setters run in a different order
        // from the insert branch, but each field is set once, so the outcome is the same.
        RouteToBusRoute routeToBusRoute = routeToBusRouteRepository.findOne(routeToBusRouteDTO.getId());
        routeToBusRoute.setRouteId(routeToBusRouteDTO.getRouteId());
        routeToBusRoute.setBusRoute(routeToBusRouteDTO.getBusRoute());
        routeToBusRoute.setDescription(routeToBusRouteDTO.getDescription());
        routeToBusRoute.setFkRouteSection(routeToBusRouteDTO.getFkRouteSection());
        routeToBusRoute.setPrivateCode(routeToBusRouteDTO.getPrivateCode());

        return routeToBusRouteRepository.save(routeToBusRoute);
    }

    @Override
    public List<RouteToBusRouteDTO> findRouteToBusRouteByBusRouteId(Long busRouteId) {

        // The repository filters by bus route id, and the mapping below matches findAll.
        List<RouteToBusRoute> routeToBusRoutes = routeToBusRouteRepository.findRouteToBusRouteByBusRouteId(busRouteId);

        List<RouteToBusRouteDTO> routeToBusRouteDTOs = new ArrayList<>();
        for(RouteToBusRoute routeToBusRoute : routeToBusRoutes){
            routeToBusRouteDTOs.add(new RouteToBusRouteDTO(routeToBusRoute.getId(), routeToBusRoute.getRouteId(),
                    routeToBusRoute.getBusRoute(), routeToBusRoute.getPrivateCode(), routeToBusRoute.getDescription(),
                    routeToBusRoute.getFkRouteSection()));
        }

        return routeToBusRouteDTOs;
    }
}
