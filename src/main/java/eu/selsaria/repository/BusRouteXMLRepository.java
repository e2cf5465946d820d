package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.BusRouteXML;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data JPA repository for the BusRouteXML entity.
 *
 */
public interface BusRouteXMLRepository extends JpaRepository<BusRouteXML,Long>{
}
