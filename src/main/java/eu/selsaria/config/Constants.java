/*
 * Shared string constants for Spring profile names and the system account name.
 */
package eu.selsaria.config;

public interface Constants {

    String SPRING_PROFILE_DEVELOPMENT = "dev";
    String SPRING_PROFILE_PRODUCTION = "prod";

    String SYSTEM_ACCOUNT = "system";
    
}
