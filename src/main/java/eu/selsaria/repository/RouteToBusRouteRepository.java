package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.RouteToBusRoute;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the RouteToBusRoute entity.
 *
 */
public interface RouteToBusRouteRepository extends JpaRepository<RouteToBusRoute, Long>{
	
	/**
	 * Returns all RouteToBusRoute for a busRouteId stored.
	 * @param busRouteId
	 * @return
	 */
	@Query("select b from RouteToBusRoute b where b.busRoute.id=:busRouteId")
	List<RouteToBusRoute> findRouteToBusRouteByBusRouteId(@Param("busRouteId") Long busRouteId);
	
	/**
	 * Returns a RouteToBusRoute entity for a routeId,busRouteId,privateCode,description,fkRouteSectionId stored.
	 * @param routeId
	 * @param busRouteId
	 * @param privateCode
	 * @param description
	 * @param fkRouteSectionId
	 * @return
	 */
	@Query("select b from RouteToBusRoute b where b.routeId=:routeId and b.busRoute.id =:busRouteId and b.privateCode=:privateCode and b.description=:description and b.fkRouteSection.id=:fkRouteSectionId")
	RouteToBusRoute findByAll(@Param("routeId") String routeId, @Param("busRouteId") Long busRouteId,@Param("privateCode") String privateCode,
			@Param("description") String description, @Param("fkRouteSectionId") Long fkRouteSectionId);
}
