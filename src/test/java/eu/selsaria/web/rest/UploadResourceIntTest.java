/*
 * Checks the two upload endpoints. A stops CSV becomes station rows, and a bus-route XML becomes
 * bus routes, route sections, route links, route-to-bus-route rows and station-to-route rows. Bad
 * input is rejected. The first test posts through the real servlet container with TestRestTemplate
 * and has no test transaction, so its rows are committed. The other tests use MockMvc inside
 * rolled-back transactions. The static file helper is also used by the other web tests.
 */
package eu.selsaria.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.fail;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import eu.selsaria.exceptions.StationsCsvExceptions;
import eu.selsaria.repository.BusRouteRepository;
import eu.selsaria.repository.RouteLinkRepository;
import eu.selsaria.repository.RouteSectionRepository;
import eu.selsaria.repository.RouteToBusRouteRepository;
import eu.selsaria.repository.StationsRepository;
import eu.selsaria.repository.StationsToBusRouteRepository;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.inject.Inject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.NestedServletException;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public class UploadResourceIntTest {

    @Autowired private TestRestTemplate restTemplate;
    @Inject private MockMvc mockMvc;
    @Inject private StationsRepository stationsRepository;
    @Inject private BusRouteRepository busRouteRepository;
    @Inject private RouteSectionRepository routeSectionRepository;
    @Inject private RouteLinkRepository routeLinkRepository;
    @Inject private RouteToBusRouteRepository routeToBusRouteRepository;
    @Inject private StationsToBusRouteRepository stationsToBusRouteRepository;

    /**
     * The resource is read from src/test/resources relative to the working directory. It becomes a
     * part named "file" that keeps the resource name as its original file name and has no content
     * type.
     */
    static MockMultipartFile file(String resource) throws Exception {
        return new MockMultipartFile("file", resource, null, Files.readAllBytes(Paths.get("src/test/resources", resource)));
    }

    @After
    public void removeStations() {
        // Only stations are deleted. This matters mostly for the first test, whose upload is
        // committed rather than rolled back.
        stationsRepository.deleteAll();
    }

    @Test
    public void uploadsStationsThroughTheServletContainerOncePerAtcoCode() {
        // Both parts use the name "file" and carry the same CSV, so the endpoint receives the same
        // stops twice in one request.
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        parts.add("file", new ClassPathResource("stops.csv"));
        parts.add("file", new ClassPathResource("stops.csv"));

        assertThat(restTemplate.postForEntity("/app/upload/stations", parts, String.class).getStatusCode()).isEqualTo(HttpStatus.OK);

        // Two copies of three stops still give three rows, so a stop whose ATCO code is already
        // stored is not added again.
        assertThat(stationsRepository.findAll()).extracting("atcoCode").containsExactly("0100BRP90310", "0100BRP90311", "0100BRP90312");
        assertThat(stationsRepository.findByAtcoCode("0100BRP90311").getCommonName()).isEqualTo("Redcliffe Hill, St Mary");
    }

    @Test
    @Transactional
    public void rejectsCsvWithoutAtcoCodeAndStoresNothing() throws Exception {
        // Only the first occurrence is renamed, which turns the header column ATCOCode into Code
        // and leaves the data rows as they are.
        String csv = new String(file("stops.csv").getBytes(), "UTF-8").replaceFirst("ATCOCode", "Code");
        try {
            // This file is built from a name and bytes only, with no original file name.
            mockMvc.perform(fileUpload("/app/upload/stations").file(new MockMultipartFile("file", csv.getBytes("UTF-8"))));
            fail("accepted a CSV without ATCOCode");
        } catch (NestedServletException e) {
            // The CSV exception leaves the controller, and MockMvc wraps it in
            // NestedServletException.
            assertThat(e.getCause()).isInstanceOf(StationsCsvExceptions.class);
        }
        // The count is read in the same transaction as the failed upload, so zero means no station
        // row was written before the error.
        assertThat(stationsRepository.count()).isZero();
    }

    @Test
    @Transactional
    public void uploadsBusRoutesBetweenStoredStationsOnlyOnce() throws Exception {
        mockMvc.perform(fileUpload("/app/upload/stations").file(file("stops.csv"))).andExpect(status().isOk());
        // The same route file is uploaded twice. The single tuple and the fixed lists below show
        // that nothing from the second upload is duplicated.
        for (int i = 0; i < 2; i++) {
            mockMvc.perform(fileUpload("/app/upload/busRoutes").file(file("busroute.xml"))).andExpect(status().isOk());
        }

        // Several day types are joined into one comma-separated daysOfWeek value.
        assertThat(busRouteRepository.findAll()).extracting("serviceCode", "lineName", "daysOfWeek")
                .containsExactly(tuple("PB0001234:1", "76", "MondayToFriday,Saturday"));
        assertThat(routeSectionRepository.findAll()).extracting("routeSectionId").containsExactly("RS1", "RS2");
        // RL5 leads to a stop that was never imported
        assertThat(routeLinkRepository.findAll()).extracting("routeLinkId").containsExactly("RL1", "RL2", "RL3", "RL4");
        // Each route is tied to its own section: R1 to RS1 and R2 to RS2.
        assertThat(routeToBusRouteRepository.findAll()).extracting("routeId", "fkRouteSection.routeSectionId")
                .containsExactly(tuple("R1", "RS1"), tuple("R2", "RS2"));
        // Three station-to-route rows remain after two uploads of the route.
        assertThat(stationsToBusRouteRepository.count()).isEqualTo(3);
    }

    @Test(expected = NestedServletException.class)
    @Transactional
    public void rejectsBusRoutesThatAreNotXml() throws Exception {
        // A CSV sent to the bus-route endpoint fails there, and the exception surfaces from
        // MockMvc wrapped in NestedServletException.
        mockMvc.perform(fileUpload("/app/upload/busRoutes").file(file("stops.csv")));
    }
}
