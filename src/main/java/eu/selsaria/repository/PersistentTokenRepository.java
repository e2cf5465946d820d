/*
 * Finds persistent tokens by owning user or by token date.
 */
package eu.selsaria.repository;

import eu.selsaria.domain.PersistentToken;
import eu.selsaria.domain.User;

import java.util.List;

import org.joda.time.LocalDate;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data JPA repository for the PersistentToken entity.
 */
public interface PersistentTokenRepository extends JpaRepository<PersistentToken, String> {

    List<PersistentToken> findByUser(User user);

    /**
     * Matches a tokenDate strictly before the argument, so tokens dated that same day are left
     * out.
     */
    List<PersistentToken> findByTokenDateBefore(LocalDate localDate);

}
