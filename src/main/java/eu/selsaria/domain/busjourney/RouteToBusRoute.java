/*
 * JPA entity for ROUTE_TO_BUS_ROUTE. Each row ties an external route id, with an optional private
 * code and description, to one BusRoute and one RouteSection. Both foreign keys are required
 * columns. Mappings sit on the getters, so the provider uses property access.
 */
package eu.selsaria.domain.busjourney;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="ROUTE_TO_BUS_ROUTE")
public class RouteToBusRoute {
    
    private Long id;
    private String routeId;
    private BusRoute busRoute;
    private String privateCode;
    private String description;
    private RouteSection fkRouteSection;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Column name has no underscore, unlike the other columns, so a schema change must keep
     * "ROUTEID" as written.
     */
    @Column(name = "ROUTEID")
    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * Required foreign key to BusRoute; persisting with busRoute null fails at the database.
     */
    @ManyToOne
    @JoinColumn(name = "FK_BUS_ROUTE", referencedColumnName = "ID", nullable = false)
    public BusRoute getBusRoute() {
        return busRoute;
    }

    public void setBusRoute(BusRoute busRoute) {
        this.busRoute = busRoute;
    }

    /**
     * The mapping puts no constraint on this column, so it may be null.
     */
    @Column(name = "PRIVATE_CODE")
    public String getPrivateCode() {
        return privateCode;
    }

    public void setPrivateCode(String privateCode) {
        this.privateCode = privateCode;
    }

    @Column(name="DESCRIPTION")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Also required; the BusRoute reached through this section is not checked against busRoute
     * above.
     */
    @ManyToOne
    @JoinColumn(name = "FK_ROUTE_SECTION", referencedColumnName = "ID", nullable = false)
    public RouteSection getFkRouteSection() {
        return fkRouteSection;
    }

    public void setFkRouteSection(RouteSection fkRouteSection) {
        this.fkRouteSection = fkRouteSection;
    }
    
}
