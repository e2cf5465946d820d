/*
 * Serves station data. Several lookups return StationsDTO lists built from Stations entities, one
 * lookup returns a single entity by atco code, and save writes DTO changes back. The class also
 * depends on RouteLinkService: findStationsForRouteLinkByRouteSectionId asks it for a route
 * section's links and turns their from and to station values into an ordered list without repeats.
 * Each public method runs inside the class-level transaction, and under the default propagation
 * the nested route link call joins that same transaction.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.Stations;
import eu.selsaria.repository.StationsRepository;
import eu.selsaria.service.RouteLinkService;
import eu.selsaria.service.StationsService;
import eu.selsaria.web.rest.dto.RouteLinkDTO;
import eu.selsaria.web.rest.dto.StationsDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class StationsServiceImpl implements StationsService {

    @Inject
    private StationsRepository stationsRepository;
    /**
     * Used only by findStationsForRouteLinkByRouteSectionId.
     */
    @Inject
    private RouteLinkService routeLinkService;

    @Override
    public List<StationsDTO> findAll(){
        List<Stations> stationses = stationsRepository.findAll();
        List<StationsDTO> stationsDTOs = new ArrayList<>();
        for(Stations stations : stationses){
            // The twelve constructor arguments are positional: id, atco code, naptan code, common
            // name, street, nptg locality code, locality name, parent locality name, town, suburb,
            // longitude, latitude. Longitude comes before latitude, and swapping them would
            // silently swap coordinates. Every list method below repeats this exact mapping.
            stationsDTOs.add(new StationsDTO(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(),
                    stations.getCommonName(), stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                    stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(), stations.getLongitude(), stations.getLatitude()));
        }

        return stationsDTOs ;
    }

    @Override
    public List<StationsDTO> findStationByStreetName(String streetName){
        List<Stations> stationses = stationsRepository.findStationsByStreetName(streetName);
        List<StationsDTO> stationsDTOs = new ArrayList<>();
        for(Stations stations : stationses){
            stationsDTOs.add(new StationsDTO(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(),
                    stations.getCommonName(), stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                    stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(), stations.getLongitude(), stations.getLatitude()));
        }

        return stationsDTOs ;
    }

    @Override
    public List<StationsDTO> findStationByStationName(String stationName){
        List<Stations> stationses = stationsRepository.findStationsByStationName(stationName);
        List<StationsDTO> stationsDTOs = new ArrayList<>();
        for(Stations stations : stationses){
            stationsDTOs.add(new StationsDTO(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(),
                    stations.getCommonName(), stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                    stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(), stations.getLongitude(), stations.getLatitude()));
        }

        return stationsDTOs ;
    }

    @Override
    public List<StationsDTO> findStationLikeStationName(String stationName){
        // Differs from findStationByStationName only in the repository query it calls; the mapping
        // is identical.
        List<Stations> stationses = stationsRepository.findStationsLikeStationName(stationName);
        List<StationsDTO> stationsDTOs = new ArrayList<>();
        for(Stations stations : stationses){
            stationsDTOs.add(new StationsDTO(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(),
                    stations.getCommonName(), stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                    stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(), stations.getLongitude(), stations.getLatitude()));
        }

        return stationsDTOs ;
    }

    @Override
    public Stations findByAtcoCode(String atcoCode){

        // Returns the entity itself rather than a DTO, unlike the list lookups.
        return stationsRepository.findByAtcoCode(atcoCode);
    }

    @Override
    public List<StationsDTO> findAllForBusRoute(Long busRouteId) {

        List<Stations> stationsList = stationsRepository.findAllForBusRoute(busRouteId);

        List<StationsDTO> stationsDTOs = new ArrayList<>();
        for(Stations stations : stationsList){
            stationsDTOs.add(new StationsDTO(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(),
                    stations.getCommonName(), stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                    stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(), stations.getLongitude(), stations.getLatitude()));
        }

        return stationsDTOs ;

    }

    @Override
    public List<StationsDTO> findStationsForRouteLinkByRouteSectionId(Long routeSectionId) {

        // Links come back in repository order, and that order decides the order of the stations
        // returned.
        List<RouteLinkDTO> routeLinkDTOs = routeLinkService.findRouteLinkByRouteSectionId(routeSectionId);

        // LinkedHashSet keeps first-insertion order and drops a DTO only when StationsDTO's equals
        // and hashCode match an earlier one. For example, links A→B and B→C insert A, B, B, C. If
        // DTOs built from the same station value are equal, the result is A, B, C.
        Set<StationsDTO> stationsDTOs = new LinkedHashSet<>();
        for(RouteLinkDTO routeLinkDTO : routeLinkDTOs){
            // A null from or to value is skipped, so a link missing one end still contributes its
            // other station.
            if(routeLinkDTO.getFkFromStation() != null) {
                // No Stations entity is fetched here, so the DTO holds only what its one-argument
                // constructor derives from the link's value.
                stationsDTOs.add(new StationsDTO(routeLinkDTO.getFkFromStation()));
            }
            if(routeLinkDTO.getFkToStation() != null) {
                stationsDTOs.add(new StationsDTO(routeLinkDTO.getFkToStation()));
            }
        }

        // Copying the set into a list keeps the set's insertion order.
        return new ArrayList<>(stationsDTOs);
    }

    @Override
    public Stations save(StationsDTO stationsDTO){
        // A null id inserts. Both branches copy the same eleven data fields.
        if(stationsDTO.getId() == null) {
            Stations newStations = new Stations();
            newStations.setAtcoCode(stationsDTO.getAtcoCode());
            newStations.setCommonName(stationsDTO.getCommonName());
            newStations.setNaptanCode(stationsDTO.getNaptanCode());
            newStations.setStreet(stationsDTO.getStreet());
            newStations.setLocalityName(stationsDTO.getLocalityName());
            newStations.setNptgLocalityCode(stationsDTO.getNptgLocalityCode());
            newStations.setParentLocalityName(stationsDTO.getParentLocalityName());
            newStations.setSuburb(stationsDTO.getSuburb());
            newStations.setTown(stationsDTO.getTown());
            newStations.setLatitude(stationsDTO.getLatitude());
            newStations.setLongitude(stationsDTO.getLongitude());
            return stationsRepository.save(newStations);
        }

        // An update needs a stored station with this id, because the lookup is not null-checked.
        Stations stations = stationsRepository.findOne(stationsDTO.getId());
        stations.setAtcoCode(stationsDTO.getAtcoCode());
        stations.setCommonName(stationsDTO.getCommonName());
        stations.setNaptanCode(stationsDTO.getNaptanCode());
        stations.setStreet(stationsDTO.getStreet());
        stations.setLocalityName(stationsDTO.getLocalityName());
        stations.setNptgLocalityCode(stationsDTO.getNptgLocalityCode());
        stations.setParentLocalityName(stationsDTO.getParentLocalityName());
        stations.setSuburb(stationsDTO.getSuburb());
        stations.setTown(stationsDTO.getTown());
        stations.setLatitude(stationsDTO.getLatitude());
        stations.setLongitude(stationsDTO.getLongitude());
        return stationsRepository.save(stations);
    }
}
