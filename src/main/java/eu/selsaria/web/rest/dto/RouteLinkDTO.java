/*
 * Holds one route link: a directed hop from one station to another inside a route section,
 * together with an id, a link identifier and a direction string. It is a plain bean with a
 * no-argument constructor and an all-fields constructor. It references the Stations and
 * RouteSection domain objects directly rather than by their ids.
 */
package eu.selsaria.web.rest.dto;

import eu.selsaria.domain.Stations;
import eu.selsaria.domain.busjourney.RouteSection;

public class RouteLinkDTO {

    /**
     * Leaves every field null; the setters are then the only way to fill it.
     */
    public RouteLinkDTO() {
    }

    public RouteLinkDTO(Long id, String routeLinkId, Stations fkFromStation, Stations fkToStation, RouteSection fkRouteSection, String direction) {
        this.id = id;
        this.routeLinkId = routeLinkId;
        this.fkFromStation = fkFromStation;
        this.fkToStation = fkToStation;
        this.fkRouteSection = fkRouteSection;
        this.direction = direction;
    }

    /**
     * The fields are declared after the constructors but are still assigned by the all-fields
     * constructor above.
     */
    private Long id;
    private String routeLinkId;
    /**
     * From and to are two separate Stations references; nothing here enforces that they differ or
     * belong to fkRouteSection.
     */
    private Stations fkFromStation;
    private Stations fkToStation;
    private RouteSection fkRouteSection;
    private String direction;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteLinkId() {
        return routeLinkId;
    }

    public void setRouteLinkId(String routeLinkId) {
        this.routeLinkId = routeLinkId;
    }

    public Stations getFkFromStation() {
        return fkFromStation;
    }

    public void setFkFromStation(Stations fkFromStation) {
        this.fkFromStation = fkFromStation;
    }

    public Stations getFkToStation() {
        return fkToStation;
    }

    public void setFkToStation(Stations fkToStation) {
        this.fkToStation = fkToStation;
    }

    public RouteSection getFkRouteSection() {
        return fkRouteSection;
    }

    public void setFkRouteSection(RouteSection fkRouteSection) {
        this.fkRouteSection = fkRouteSection;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
