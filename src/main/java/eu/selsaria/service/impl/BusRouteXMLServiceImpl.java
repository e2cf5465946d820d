/*
 * Converts stored route XML records, each with an id, a name and a path, into DTOs and saves DTO
 * changes back through the repository. save inserts when the DTO has no id. Otherwise it loads the
 * record by id and overwrites both name and path.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.BusRouteXML;
import eu.selsaria.repository.BusRouteXMLRepository;
import eu.selsaria.service.BusRouteXmlService;
import eu.selsaria.web.rest.dto.BusRouteXMLDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.springframework.stereotype.Service;

@Service
@Transactional
public class BusRouteXMLServiceImpl implements BusRouteXmlService {

    @Inject
    private BusRouteXMLRepository busRouteXMLRepository;

    @Override
    public List<BusRouteXMLDTO> findAll(){
        List<BusRouteXML> busRouteXMLs = busRouteXMLRepository.findAll();
        List<BusRouteXMLDTO> busRouteXMLDTOs = new ArrayList<>();
        for(BusRouteXML busRouteXML : busRouteXMLs){
            // Argument order is id, XML name, XML path.
            busRouteXMLDTOs.add(new BusRouteXMLDTO(busRouteXML.getId(), busRouteXML.getXmlName(), busRouteXML.getXmlPath()));
        }
        return busRouteXMLDTOs;
    }

    @Override
    public BusRouteXML save(BusRouteXMLDTO busRouteXMLDTO) {
        // A null id creates a new record, and the method returns whatever the repository's save
        // returns.
        if(busRouteXMLDTO.getId() == null) {
            BusRouteXML newBusRouteXML = new BusRouteXML();
            newBusRouteXML.setXmlName(busRouteXMLDTO.getXmlName());
            newBusRouteXML.setXmlPath(busRouteXMLDTO.getXmlPath());
            return busRouteXMLRepository.save(newBusRouteXML);
        }

        // The id must name an existing record, because the lookup result is dereferenced directly.
        BusRouteXML busRouteXML = busRouteXMLRepository.findOne(busRouteXMLDTO.getId());
        busRouteXML.setXmlPath(busRouteXMLDTO.getXmlPath());
        busRouteXML.setXmlName(busRouteXMLDTO.getXmlName());

        return busRouteXMLRepository.save(busRouteXML);
    }
}
