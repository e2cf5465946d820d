/*
 * Loads stops.csv and busroute.xml through the upload endpoints, then calls each read-only lookup
 * endpoint and checks what the import produced. The lookups cover bus routes, route sections,
 * route links, route-to-bus-route rows and the stations of a route or section. Database ids
 * created by the import are read back through the repositories to build the request paths. The
 * whole test runs in one transaction that is rolled back at its end.
 */
package eu.selsaria.web.rest;

import static eu.selsaria.web.rest.UploadResourceIntTest.file;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import eu.selsaria.repository.BusRouteRepository;
import eu.selsaria.repository.RouteSectionRepository;
import eu.selsaria.repository.StationsRepository;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@Transactional
public class BusRouteLookupsIntTest {

    @Inject private MockMvc mockMvc;
    @Inject private EntityManager entityManager;
    @Inject private StationsRepository stationsRepository;
    @Inject private BusRouteRepository busRouteRepository;
    @Inject private RouteSectionRepository routeSectionRepository;

    @Test
    public void looksUpRoutesSectionsLinksAndTheirStations() throws Exception {
        // Stations are uploaded before routes. The upload test shows that a route link to a stop
        // that was never imported is not kept.
        mockMvc.perform(fileUpload("/app/upload/stations").file(file("stops.csv"))).andExpect(status().isOk());
        mockMvc.perform(fileUpload("/app/upload/busRoutes").file(file("busroute.xml"))).andExpect(status().isOk());
        entityManager.flush(); // later requests read what is stored, as they do in their own sessions
        entityManager.clear();
        // The service code and the section id RS2 come from busroute.xml. Their generated ids
        // differ from run to run, so they are looked up rather than hard-coded.
        Long busRoute = busRouteRepository.getByServiceCode("PB0001234:1").getId();
        Long inbound = routeSectionRepository.findByRouteSectionId("RS2").getId();

        // The dates come back as plain yyyy-MM-dd strings, e.g. "2026-01-05".
        mockMvc.perform(get("/app/busRoutes")).andExpect(jsonPath("$[0].privateCode").value("b1"))
                .andExpect(jsonPath("$[0].description").value("Temple Meads - Bedminster"))
                .andExpect(jsonPath("$[0].startDate").value("2026-01-05")).andExpect(jsonPath("$[0].endDate").value("2026-12-31"));
        // The route is found through the id of the station with ATCO code 0100BRP90312, one of the
        // three stops the route passes.
        mockMvc.perform(get("/app/busRoutes/station/" + stationsRepository.findByAtcoCode("0100BRP90312").getId()))
                .andExpect(jsonPath("$[*].serviceCode", contains("PB0001234:1")));
        // Hamcrest contains requires exactly these items in this order, so RS1 must come before
        // RS2 here and in the next lookup.
        mockMvc.perform(get("/app/routeSections")).andExpect(jsonPath("$[*].routeSectionId", contains("RS1", "RS2")));
        mockMvc.perform(get("/app/routeSection/busRouteId/" + busRoute)).andExpect(jsonPath("$[*].routeSectionId", contains("RS1", "RS2")));
        // Links are returned with their direction and the full from-station object embedded. The
        // first inbound link starts at bstgwpt.
        mockMvc.perform(get("/app/routeLink/routeSectionId/" + inbound)).andExpect(jsonPath("$[*].routeLinkId", contains("RL3", "RL4")))
                .andExpect(jsonPath("$[0].direction").value("inbound")).andExpect(jsonPath("$[0].fkFromStation.naptanCode").value("bstgwpt"));
        // Each route row carries its route section as a nested object, so R2's section id is read
        // through fkRouteSection.
        mockMvc.perform(get("/app/routeToBusRoute/busRouteId/" + busRoute)).andExpect(jsonPath("$[*].routeId", contains("R1", "R2")))
                .andExpect(jsonPath("$[1].privateCode").value("r2")).andExpect(jsonPath("$[1].fkRouteSection.routeSectionId").value("RS2"));
        // The bus-route lookup lists its stations as a, m, t.
        mockMvc.perform(get("/app/stations/busRouteId/" + busRoute)).andExpect(jsonPath("$[*].naptanCode", contains("bstgwpa", "bstgwpm", "bstgwpt")));
        // The inbound section gives the same stations reversed, starting at bstgwpt as its first
        // link does, so this lookup does not sort by code.
        mockMvc.perform(get("/app/stations/routeSectionId/" + inbound)).andExpect(jsonPath("$[*].naptanCode", contains("bstgwpt", "bstgwpm", "bstgwpa")));
        // An id that matches no station gives an empty array rather than an error status.
        mockMvc.perform(get("/app/busRoutes/station/0")).andExpect(jsonPath("$").isEmpty());
    }
}
