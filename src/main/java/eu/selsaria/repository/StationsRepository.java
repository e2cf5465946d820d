package eu.selsaria.repository;

import eu.selsaria.domain.Stations;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Spring Data JPA repository for the Stations entity.
 *
 */
public interface StationsRepository extends JpaRepository<Stations, Long> {

	/**
	 * returns all the Stations entities for a streetName.
	 * @param streetName
	 * @return
	 */
	@Query("select s from Stations s where s.street =:streetName")
	List<Stations> findStationsByStreetName(@Param("streetName") String streetName);
	
	/**
	 * returns all the Stations entities for a stationName.
	 * @param stationName
	 * @return a list.
	 */
	@Query("select s from Stations s where s.commonName =:stationName")
	List<Stations> findStationsByStationName(@Param("stationName") String stationName);
	
	/**
	 * returns the Stations entities whose name contains stationName, ignoring case.
	 * @param stationName
	 * @return a list.
	 */
	@Query("select s from Stations s where lower(s.commonName) like lower ('%' || :stationName || '%')")
	List<Stations> findStationsLikeStationName(@Param("stationName") String stationName);
	
	/**
	 * returns the Stations entity stored for an atcoCode.
	 * @param atcoCode
	 * @return
	 */
	@Query("select s from Stations s where s.atcoCode =:atcoCode")
	Stations findByAtcoCode(@Param("atcoCode") String atcoCode);
	
	/**
	 * returns all the Stations entities stored for a busRouteId
	 * @param busRouteId
	 * @return
	 */
	@Query("select s.fkStations from StationsToBusRoute s where s.fkBusRoute.id=:busRouteId")
	List<Stations> findAllForBusRoute(@Param("busRouteId") Long busRouteId);
}
