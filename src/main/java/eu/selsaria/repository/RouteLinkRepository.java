package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.RouteLink;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the RouteLink entity.
 *
 */
public interface RouteLinkRepository extends JpaRepository<RouteLink,Long>{
	
	/**
	 * Returns all RouteLink for a routeSectionId stored.
	 * @param routeSectionId
	 * @return
	 */
	@Query("select r from RouteLink r where r.fkRouteSection.id =:routeSectionId")
	List<RouteLink> findRouteLinkByRouteSectionId(@Param("routeSectionId") Long routeSectionId);

	/**
	 * Returns a RouteLink for a routeLinkId,fkFromStationId,toStationId,routeSectionId,direction stored
	 * @param routeLinkId
	 * @param fkFromStationId
	 * @param toStationId
	 * @param routeSectionId
	 * @param direction
	 * @return
	 */
	@Query("select r from RouteLink r where r.routeLinkId =:routeLinkId and r.fkFromStation.id =:fkFromStationId " + 
			" and r.fkToStation.id =:toStationId and r.fkRouteSection.id=:routeSectionId and r.direction=:direction")
	RouteLink findByAll(@Param("routeLinkId") String routeLinkId,@Param("fkFromStationId") Long fkFromStationId,
			@Param("toStationId") Long toStationId,@Param("routeSectionId") Long routeSectionId,@Param("direction") String direction);
}
