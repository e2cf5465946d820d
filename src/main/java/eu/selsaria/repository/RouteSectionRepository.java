package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.RouteSection;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the RouteSection entity.
 *
 */
public interface RouteSectionRepository extends JpaRepository<RouteSection,Long>{
	
	/**
	 * Returns the RouteSection stored for a routeSectionId.
	 * @param routeSectionId
	 * @return
	 */
	@Query("select r from RouteSection r where r.routeSectionId=:routeSectionId")
	RouteSection findByRouteSectionId(@Param("routeSectionId") String routeSectionId);
	
	/**
	 * Returns all RouteSection for a busRouteId stored.
	 * @param busRouteId
	 * @return a list.
	 */
	@Query("select r from RouteSection r where r.busRoute.id=:busRouteId")
	List<RouteSection> findAllRouteSectionForBusRoute(@Param("busRouteId") Long busRouteId);
	
	/**
	 * Returns a RouteSection for a busRouteId,routeSectionId stored.
	 * @param busRouteId
	 * @param routeSectionId
	 * @return a RouteSection entity.
	 */
	@Query("select r from RouteSection r where r.busRoute.id =:busRouteId and r.routeSectionId =:routeSectionId")
	RouteSection findByRouteSectionIdAndBusRoute(@Param("busRouteId") Long busRouteId,@Param("routeSectionId") String routeSectionId);
}
