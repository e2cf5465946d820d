/*
 * Carries one link between a TransXChange route and a bus route section into
 * RouteToBusRouteService.save; all fields are set once in the constructor.
 */
package eu.selsaria.web.rest.dto;

import eu.selsaria.domain.busjourney.BusRoute;
import eu.selsaria.domain.busjourney.RouteSection;

/**
 * A RouteToBusRouteDTO; the bus route and the route section are held as entities.
 */
public class RouteToBusRouteDTO {

    /**
     * Null for a new row, as the XML import passes it.
     */
    private Long id;
    /**
     * The route's id attribute from the file, not a database key.
     */
    private String routeId;
    private BusRoute busRoute;
    /**
     * The route's PrivateCode text, empty when the element is absent.
     */
    private String privateCode;
    private String description;
    /**
     * The stored RouteSection that the route's RouteSectionRef named.
     */
    private RouteSection fkRouteSection;

    public RouteToBusRouteDTO(Long id, String routeId, BusRoute busRoute, String privateCode, String description,
                              RouteSection fkRouteSection) {
        this.id = id;
        this.routeId = routeId;
        this.busRoute = busRoute;
        this.privateCode = privateCode;
        this.description = description;
        this.fkRouteSection = fkRouteSection;
    }

    public Long getId() {
        return id;
    }

    public String getRouteId() {
        return routeId;
    }

    public BusRoute getBusRoute() {
        return busRoute;
    }

    public String getPrivateCode() {
        return privateCode;
    }

    public String getDescription() {
        return description;
    }

    public RouteSection getFkRouteSection() {
        return fkRouteSection;
    }
}
