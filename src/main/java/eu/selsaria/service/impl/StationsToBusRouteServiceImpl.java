/*
 * Manages records that hold a station reference and a bus route reference, converting them to DTOs
 * and saving DTO changes back. findAll maps id, station and bus route into one DTO per entity.
 * save inserts when the DTO has no id and otherwise loads the record and overwrites both
 * references.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.StationsToBusRoute;
import eu.selsaria.repository.StationsToBusRouteRepository;
import eu.selsaria.service.StationsToBusRouteService;
import eu.selsaria.web.rest.dto.StationsToBusRouteDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class StationsToBusRouteServiceImpl implements StationsToBusRouteService {

    @Inject
    private StationsToBusRouteRepository stationsToBusRouteRepository;

    @Override
    public List<StationsToBusRouteDTO> findAll() {

        List<StationsToBusRoute> stationsToBusRoutes = stationsToBusRouteRepository.findAll();

        List<StationsToBusRouteDTO> stationsToBusRouteDTOs = new ArrayList<>();
        for (StationsToBusRoute stationsToBusRoute : stationsToBusRoutes) {
            // Argument order is id, station, bus route, and save reads the same two values back
            // through the matching getters.
            stationsToBusRouteDTOs.add(new StationsToBusRouteDTO(stationsToBusRoute.getId(),
                                            stationsToBusRoute.getFkStations(), stationsToBusRoute.getFkBusRoute()));
        }

        return stationsToBusRouteDTOs;
    }

    @Override
    public StationsToBusRoute save(StationsToBusRouteDTO stationsToBusRouteDTO) {

        // A null id inserts a new record. Nothing here looks for an existing record with the same
        // station and bus route.
        if(stationsToBusRouteDTO.getId() == null){
            StationsToBusRoute newStationsToBusRoute = new StationsToBusRoute();

            newStationsToBusRoute.setFkBusRoute(stationsToBusRouteDTO.getFkBusRoute());
            newStationsToBusRoute.setFkStations(stationsToBusRouteDTO.getFkStations());

            return stationsToBusRouteRepository.save(newStationsToBusRoute);
        }

        // A stored record with this id is required, because the lookup result is used without a
        // null check.
        StationsToBusRoute stationsToBusRoute = stationsToBusRouteRepository.findOne(stationsToBusRouteDTO.getId());

        stationsToBusRoute.setFkStations(stationsToBusRouteDTO.getFkStations());
        stationsToBusRoute.setFkBusRoute(stationsToBusRouteDTO.getFkBusRoute());

        return stationsToBusRouteRepository.save(stationsToBusRoute);
    }
}
