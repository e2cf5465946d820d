/*
 * JPA entity for ROUTE_SECTION. Each row groups route links under one BusRoute, identified
 * externally by routeSectionId. The mapping uses property access through the annotated getters.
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
@Table(name = "ROUTE_SECTION")
public class RouteSection {

    private Long id;
    private String routeSectionId;
    private BusRoute busRoute;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * External identifier kept apart from the generated primary key; the mapping sets no
     * uniqueness rule on it.
     */
    @Column(name = "ROUTE_SECTION_ID")
    public String getRouteSectionId() {
        return routeSectionId;
    }

    public void setRouteSectionId(String routeSectionId) {
        this.routeSectionId = routeSectionId;
    }

    /**
     * FK_BUS_ROUTE is required, so a section can only be saved once its BusRoute is set.
     */
    @ManyToOne
    @JoinColumn(name = "FK_BUS_ROUTE", referencedColumnName = "ID", nullable = false)
    public BusRoute getBusRoute() {
        return busRoute;
    }

    public void setBusRoute(BusRoute busRoute) {
        this.busRoute = busRoute;
    }

}
