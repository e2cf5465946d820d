/*
 * Gives Spring Data auditing the current login name to record on audited entities.
 */
package eu.selsaria.security;

import eu.selsaria.config.Constants;

import org.springframework.data.domain.AuditorAware;
import org.springframework.stereotype.Component;

/**
 * Implementation of AuditorAware based on Spring Security.
 */
@Component
public class SpringSecurityAuditorAware implements AuditorAware<String> {

    @Override
    public String getCurrentAuditor() {
        String userName = SecurityUtils.getCurrentLogin();
        // With no login name found, SYSTEM_ACCOUNT is returned, so the auditor is never null.
        return (userName != null ? userName : Constants.SYSTEM_ACCOUNT);
    }
}
