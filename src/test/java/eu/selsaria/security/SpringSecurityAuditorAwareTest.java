/*
 * Checks which name SpringSecurityAuditorAware reports for three states of SecurityContextHolder:
 * no authentication, a UserDetails principal and a plain string principal. It builds the object
 * directly and needs no Spring context. The holder is static, so the @After method clears it and
 * the login does not carry over into later tests.
 */
package eu.selsaria.security;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

public class SpringSecurityAuditorAwareTest {

    private final SpringSecurityAuditorAware auditorAware = new SpringSecurityAuditorAware();

    @After
    public void logOut() {
        SecurityContextHolder.clearContext();
    }

    @Test
    public void auditsTheCurrentLoginOrSystem() {
        // With no authentication set, the auditor falls back to "system".
        assertThat(auditorAware.getCurrentAuditor()).isEqualTo("system");

        // The User is created with authorities, but the token below is built from principal and
        // credentials only.
        User user = new User("alice", "secret", AuthorityUtils.createAuthorityList("ROLE_USER"));
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, "secret"));
        assertThat(auditorAware.getCurrentAuditor()).isEqualTo("alice");

        // Here the principal is a bare String rather than a UserDetails, and its value is still
        // returned as the login.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("bob", "secret"));
        assertThat(auditorAware.getCurrentAuditor()).isEqualTo("bob");
    }
}
