package eu.selsaria.repository;

import eu.selsaria.domain.busjourney.BusRoute;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the BusRoute entity.
 *
 */
public interface BusRouteRepository extends JpaRepository<BusRoute,Long>{
	
	/**
	 * Returns the BusRoute stored for a serviceCode.
	 * @param serviceCode
	 * @return
	 */
	@Query("select busRoute from BusRoute busRoute where busRoute.serviceCode =:serviceCode")	
	BusRoute getByServiceCode(@Param("serviceCode") String serviceCode);
	
	/**
	 * Returns all BusRoute for a StationsId stored.
	 * @param stationId
	 * @return
	 */
	@Query("select stationsToBusRoute.fkBusRoute from StationsToBusRoute stationsToBusRoute where stationsToBusRoute.fkStations.id=:stationId")
	List<BusRoute> findBusRouteForStation(@Param("stationId") Long stationId);
	
	/**
	 * Returns a BusRoute for serviceCode,privateCode,lineName,description stored.
	 * @param serviceCode
	 * @param privateCode
	 * @param lineName
	 * @param description
	 * @return
	 */
	@Query("select r from BusRoute r where r.serviceCode=:serviceCode and r.privateCode=:privateCode and r.lineName=:lineName and r.description=:description")
	BusRoute findByAll(@Param("serviceCode") String serviceCode,@Param("privateCode") String privateCode,
			@Param("lineName") String lineName,@Param("description") String description);
}
