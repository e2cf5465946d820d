/*
 * Spring Data JPA access to Stops entities, keyed by Long ids.
 */
package eu.selsaria.repository;

import eu.selsaria.domain.Stops;

import org.springframework.data.jpa.repository.JpaRepository;

public interface StopsRepository extends JpaRepository<Stops, Long>{

}
