/*
 * Pairs a Stations object with a BusRoute under an id, recording that the station is on that
 * route. The all-fields constructor and the setters store the given references unchanged.
 */
package eu.selsaria.web.rest.dto;

import eu.selsaria.domain.Stations;
import eu.selsaria.domain.busjourney.BusRoute;

public class StationsToBusRouteDTO {

    private Long id;
    private Stations fkStations;
    private BusRoute fkBusRoute;

    public StationsToBusRouteDTO() {
    }

    public StationsToBusRouteDTO(Long id, Stations fkStations, BusRoute fkBusRoute) {
        this.id = id;
        this.fkStations = fkStations;
        this.fkBusRoute = fkBusRoute;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Stations getFkStations() {
        return fkStations;
    }

    public void setFkStations(Stations fkStations) {
        this.fkStations = fkStations;
    }

    public BusRoute getFkBusRoute() {
        return fkBusRoute;
    }

    public void setFkBusRoute(BusRoute fkBusRoute) {
        this.fkBusRoute = fkBusRoute;
    }

    @Override
    public String toString() {
        // Omits id and prints the label StationsToRouteBusDTO, so log lines show only the two
        // linked objects, each rendered through its own toString.
        return "StationsToRouteBusDTO {" +
                "fkStations='" + fkStations + '\'' +
                ", fkBusRoute='" + fkBusRoute + '\'' +
                "}";
    }

}
