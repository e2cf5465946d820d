package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.StationsToBusRoute;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the StationsToBusRoute entity.
 *
 */
public interface StationsToBusRouteRepository extends JpaRepository<StationsToBusRoute,Long>{
	
	/**
	 * Returns a StationsToBusRoute entity for fkStationsId,fkBusRouteId stored.
	 * @param fkStationsId
	 * @param fkBusRouteId
	 * @return
	 */
	@Query("select s from StationsToBusRoute s where s.fkStations.id=:fkStationsId and s.fkBusRoute.id=:fkBusRouteId")
	StationsToBusRoute findByAll(@Param("fkStationsId") Long fkStationsId,@Param("fkBusRouteId") Long fkBusRouteId);
}
