/*
 * Holds a route section, given by its numeric id and its string identifier, and the BusRoute it
 * belongs to, with plain getters and setters.
 */
package eu.selsaria.web.rest.dto;

import eu.selsaria.domain.busjourney.BusRoute;

/**
 * A RouteSectionDTO.
 */

public class RouteSectionDTO {

    private Long id;
    private String routeSectionId;
    /**
     * This holds the BusRoute object itself, not its id, so whatever serializes this DTO also
     * walks into that route.
     */
    private BusRoute fkBusRoute;

    public RouteSectionDTO() {
    }

    public RouteSectionDTO(Long id, String routeSectionId, BusRoute fkBusRoute) {
        this.id = id;
        this.routeSectionId = routeSectionId;
        this.fkBusRoute = fkBusRoute;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteSectionId() {
        return routeSectionId;
    }

    public void setRouteSectionId(String routeSectionId) {
        this.routeSectionId = routeSectionId;
    }

    public BusRoute getFkBusRoute() {
        return fkBusRoute;
    }

    public void setFkBusRoute(BusRoute fkBusRoute) {
        this.fkBusRoute = fkBusRoute;
    }
}
