/*
 * JPA join entity for STATIONS_TO_BUS_ROUTE, recording that a station lies on a bus route. Each
 * row pairs one Stations row with one BusRoute through required foreign keys. No unique constraint
 * is declared on the pair, so the same station and route can be linked by more than one row.
 */
package eu.selsaria.domain.busjourney;

import eu.selsaria.domain.Stations;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "STATIONS_TO_BUS_ROUTE")
public class StationsToBusRoute {

    private Long id;
    private Stations fkStations;
    private BusRoute fkBusRoute;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The column is named FK_STATION while the property is fkStations; queries on the table must
     * use the column name.
     */
    @ManyToOne
    @JoinColumn(name = "FK_STATION", referencedColumnName = "ID", nullable = false)
    public Stations getFkStations() {
        return fkStations;
    }

    public void setFkStations(Stations fkStations) {
        this.fkStations = fkStations;
    }

    /**
     * Required link to BusRoute; one route can be referenced by many rows, one for each station on
     * it.
     */
    @ManyToOne
    @JoinColumn(name = "FK_BUS_ROUTE", referencedColumnName = "ID", nullable = false)
    public BusRoute getFkBusRoute() {
        return fkBusRoute;
    }

    public void setFkBusRoute(BusRoute fkBusRoute) {
        this.fkBusRoute = fkBusRoute;
    }

}
