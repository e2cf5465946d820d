/*
 * Checks the repository's two derived token queries against the database of the full Spring Boot
 * application. Users are persisted through the EntityManager, and tokens are saved through the
 * repository itself. The test then flushes and detaches everything and queries by date and by
 * user. @Transactional rolls each test back when it ends, so these rows are never seen by other
 * tests.
 */
package eu.selsaria.repository;

import static org.assertj.core.api.Assertions.assertThat;

import eu.selsaria.domain.PersistentToken;
import eu.selsaria.domain.User;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
public class PersistentTokenRepositoryIntTest {

    @Inject private PersistentTokenRepository persistentTokenRepository;
    @Inject private EntityManager entityManager;

    private User user(String login) {
        User user = new User();
        user.setLogin(login);
        // The user is persisted before any token points at it, so the token's user reference is a
        // stored row when the token is saved.
        entityManager.persist(user);
        return user;
    }

    /**
     * Tokens are saved through the repository under test rather than the EntityManager. Only
     * series, user and date are set, and series is what the assertions extract.
     */
    private void token(String series, User user, LocalDate tokenDate) {
        PersistentToken token = new PersistentToken();
        token.setSeries(series);
        token.setUser(user);
        token.setTokenDate(tokenDate);
        persistentTokenRepository.save(token);
    }

    @Test
    public void findsTokensByUserAndThoseDatedBeforeADay() {
        User alice = user("alice");
        // A fixed date keeps the outcome independent of the clock.
        LocalDate today = new LocalDate(2026, 12, 12);
        token("old", alice, today.minusDays(1));
        token("today", alice, today);
        token("other", user("bob"), today.minusMonths(2));
        // Flush writes the pending inserts so the queries see the rows. Clear then drops the
        // cached instances, so the results are loaded from the tables.
        entityManager.flush();
        entityManager.clear();

        // The date comparison is strict. "today" is excluded, while "old" (one day before) and
        // bob's token (two months before) are found whichever user owns them.
        assertThat(persistentTokenRepository.findByTokenDateBefore(today)).extracting("series").containsOnly("old", "other");
        // Only alice's two tokens come back, so bob's token, though older, is filtered out by
        // user.
        assertThat(persistentTokenRepository.findByUser(alice)).extracting("series").containsOnly("old", "today");
    }
}
