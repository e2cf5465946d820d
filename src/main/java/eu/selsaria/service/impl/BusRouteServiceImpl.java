/*
 * Converts stored bus routes into BusRouteDTO lists and writes DTO changes back, with the injected
 * repository doing all reads and writes. Both list methods load entities and copy nine fields into
 * one new DTO per entity. save either builds a fresh entity or overwrites a loaded one, depending
 * on whether the DTO carries an id. The class-level transaction annotation wraps each public
 * method, so the load and the save in an update run in one transaction.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.BusRoute;
import eu.selsaria.repository.BusRouteRepository;
import eu.selsaria.service.BusRouteService;
import eu.selsaria.web.rest.dto.BusRouteDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class BusRouteServiceImpl implements BusRouteService {

    @Inject
    private BusRouteRepository busRouteRepository;

    @Override
    public List<BusRouteDTO> findAll(){
        List<BusRoute> busRoutes = busRouteRepository.findAll();
        List<BusRouteDTO> busRouteDTOs = new ArrayList<>();
        for(BusRoute busRoute : busRoutes){
            // Constructor arguments are positional: id, service code, private code, line name,
            // start date, end date, days of week, description, timetable PDF URL. Reordering these
            // getters moves values into the wrong fields without a compile error wherever the
            // types match.
            busRouteDTOs.add(new BusRouteDTO(busRoute.getId(), busRoute.getServiceCode() , busRoute.getPrivateCode() ,
                                             busRoute.getLineName(), busRoute.getStartDate(), busRoute.getEndDate(), busRoute.getDaysOfWeek(),
                                             busRoute.getDescription(), busRoute.getTimetablePdfUrl()));
        }
        return busRouteDTOs;
    }

    @Override
    public BusRoute save(BusRouteDTO busRouteDTO) {
        // A null id means insert, and any non-null id is handled as an update. Neither branch
        // copies the timetable PDF URL from the DTO, so an update leaves the stored value as it
        // was.
        if(busRouteDTO.getId() == null) {
            BusRoute newBusRoute = new BusRoute();
            newBusRoute.setServiceCode(busRouteDTO.getServiceCode());
            newBusRoute.setPrivateCode(busRouteDTO.getPrivateCode());
            newBusRoute.setLineName(busRouteDTO.getLineName());
            newBusRoute.setStartDate(busRouteDTO.getStartDate());
            newBusRoute.setEndDate(busRouteDTO.getEndDate());
            newBusRoute.setDaysOfWeek(busRouteDTO.getDaysOfWeek());
            newBusRoute.setDescription(busRouteDTO.getDescription());
            return busRouteRepository.save(newBusRoute);
        }

        // The id must belong to a stored route, because the lookup result is used without a null
        // check.
        BusRoute busRoute = busRouteRepository.findOne(busRouteDTO.getId());
        busRoute.setServiceCode(busRouteDTO.getServiceCode());
        busRoute.setPrivateCode(busRouteDTO.getPrivateCode());
        busRoute.setLineName(busRouteDTO.getLineName());
        busRoute.setStartDate(busRouteDTO.getStartDate());
        busRoute.setEndDate(busRouteDTO.getEndDate());
        busRoute.setDaysOfWeek(busRouteDTO.getDaysOfWeek());
        busRoute.setDescription(busRouteDTO.getDescription());
        return busRouteRepository.save(busRoute);
    }

    @Override
    public BusRoute getByServiceCode(String serviceCode){
        return busRouteRepository.getByServiceCode(serviceCode);
    }

    @Override
    public List<BusRouteDTO> findBusRouteForStation(Long stationId){
        // Uses the same mapping as findAll on whatever rows the station query returns. No rows
        // gives an empty list, not null.
        List<BusRoute> busRoutes = busRouteRepository.findBusRouteForStation(stationId);
        List<BusRouteDTO> busRouteDTOs = new ArrayList<>();
        for(BusRoute busRoute : busRoutes){
            busRouteDTOs.add(new BusRouteDTO(busRoute.getId(), busRoute.getServiceCode() , busRoute.getPrivateCode() ,
                    busRoute.getLineName(), busRoute.getStartDate(), busRoute.getEndDate(), busRoute.getDaysOfWeek(),
                    busRoute.getDescription(), busRoute.getTimetablePdfUrl()));
        }
        return busRouteDTOs;
    }

}
