/*
 * JPA entity for the ROUTE_LINK table. Each row connects a from-station and a to-station, both
 * Stations rows, within one RouteSection. It also holds a route link identifier and a direction
 * string. The mapping annotations sit on the getters, so the provider reads and writes state
 * through the getters and setters rather than through the fields.
 */
package eu.selsaria.domain.busjourney;

import eu.selsaria.domain.Stations;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ROUTE_LINK")
public class RouteLink {

    /**
     * With property access, these fields carry no mapping of their own; a new persistent field
     * needs an annotated getter and a setter.
     */
    private Long id;
    private String routeLinkId;
    private Stations fkFromStation;
    private Stations fkToStation;
    private RouteSection fkRouteSection;
    private String direction;

    /**
     * AUTO leaves the id generation strategy to the provider; id stays null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Column(name = "ROUTE_LINK_ID")
    public String getRouteLinkId() {
        return routeLinkId;
    }

    public void setRouteLinkId(String routeLinkId) {
        this.routeLinkId = routeLinkId;
    }

    /**
     * nullable = false makes FK_FROM_STATION a required column, so saving a link without a
     * from-station fails at the database.
     */
    @ManyToOne
    @JoinColumn(name = "FK_FROM_STATION", referencedColumnName = "ID", nullable = false)
    public Stations getFkFromStation() {
        return fkFromStation;
    }

    public void setFkFromStation(Stations fkFromStation) {
        this.fkFromStation = fkFromStation;
    }

    /**
     * Same rule as the from-station: FK_TO_STATION must point to an existing Stations ID.
     */
    @ManyToOne
    @JoinColumn(name = "FK_TO_STATION", referencedColumnName = "ID", nullable = false)
    public Stations getFkToStation() {
        return fkToStation;
    }

    public void setFkToStation(Stations fkToStation) {
        this.fkToStation = fkToStation;
    }

    /**
     * Every link must belong to a RouteSection; many links can share the same section.
     */
    @ManyToOne
    @JoinColumn(name = "FK_ROUTE_SECTION", referencedColumnName = "ID", nullable = false)
    public RouteSection getFkRouteSection() {
        return fkRouteSection;
    }

    public void setFkRouteSection(RouteSection fkRouteSection) {
        this.fkRouteSection = fkRouteSection;
    }

    /**
     * Stored as free text; no set of allowed values is enforced here.
     */
    @Column(name = "DIRECTION")
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

}
