/*
 * Exercises the station endpoints through MockMvc in the full application. It covers empty lists
 * with nothing stored, station searches after uploading stops.csv, and the live-departures lookup.
 * For departures, the test starts its own local HTTP server and writes its address into
 * NextBusService's siriUrl field. The service then posts its request there, so the test controls
 * the XML answer and can check both the JSON built from it and the failure once the server is
 * stopped.
 */
package eu.selsaria.web.rest;

import static eu.selsaria.web.rest.UploadResourceIntTest.file;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.fail;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.sun.net.httpserver.HttpServer;

import eu.selsaria.service.NextBusService;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Scanner;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.NestedServletException;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@Transactional
public class StationsResourceIntTest {

    @Inject private MockMvc mockMvc;
    @Inject private NextBusService nextBusService;

    @Test
    public void newDatabaseServesEmptyLists() throws Exception {
        // Each list endpoint answers 200 with an empty JSON array when no rows are stored.
        for (String path : new String[] {"/app/busRoutes", "/app/stations", "/app/routeSections"}) {
            mockMvc.perform(get(path)).andExpect(status().isOk()).andExpect(content().json("[]"));
        }
    }

    @Test
    public void looksStationsUpByStreetNameAndPartOfName() throws Exception {
        mockMvc.perform(fileUpload("/app/upload/stations").file(file("stops.csv"))).andExpect(status().isOk());

        // Hamcrest contains fixes the order a, m, t. Index 1 is therefore bstgwpm, whose address
        // fields and latitude (compared as the string "51.4478") are checked.
        mockMvc.perform(get("/app/stations")).andExpect(jsonPath("$[*].naptanCode", contains("bstgwpa", "bstgwpm", "bstgwpt")))
                .andExpect(jsonPath("$[1].street").value("Redcliffe Hill")).andExpect(jsonPath("$[1].suburb").value("Redcliffe"))
                .andExpect(jsonPath("$[1].nptgLocalityCode").value("E0035605")).andExpect(jsonPath("$[1].latitude").value("51.4478"));
        mockMvc.perform(get("/app/stations/streetName/Bedminster Parade")).andExpect(jsonPath("$[*].atcoCode", contains("0100BRP90312")));
        // Station-name search matches the whole common name. "Redcliffe Hill, St Mary" finds
        // bstgwpm, while the prefix "Redcliffe Hill" on the next line finds nothing.
        mockMvc.perform(get("/app/stations/stationName/Redcliffe Hill, St Mary")).andExpect(jsonPath("$[*].naptanCode", contains("bstgwpm")));
        mockMvc.perform(get("/app/stations/stationName/Redcliffe Hill")).andExpect(content().json("[]"));
        // The like-search matches part of the name regardless of case, so "MEADS" finds "Temple
        // Meads Station".
        mockMvc.perform(get("/app/stations/likestationName/MEADS")).andExpect(jsonPath("$[*].commonName", contains("Temple Meads Station")));
    }

    @Test
    public void asksTheLiveDeparturesServerForTheBusesAtAStop() throws Exception {
        // 09:15 today in the system zone, with seconds and nanos zeroed, so the formatted times
        // come out as whole minutes.
        ZonedDateTime nine = ZonedDateTime.now().withHour(9).withMinute(15).withSecond(0).withNano(0);
        // The two %s take the aimed and the expected departure times.
        String visit = "<MonitoredStopVisit><MonitoredVehicleJourney><VehicleMode>bus</VehicleMode>"
                + "<PublishedLineName>76</PublishedLineName><DirectionName>Bedminster</DirectionName><OperatorRef>FBRI</OperatorRef>"
                + "<MonitoredCall><AimedDepartureTime>%s</AimedDepartureTime><ExpectedDepartureTime>%s</ExpectedDepartureTime>"
                + "</MonitoredCall></MonitoredVehicleJourney></MonitoredStopVisit>";
        // Port 0 lets the system choose a free port, which is read back from the server address
        // when setting siriUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/siri", exchange -> {
            // The \A delimiter makes the Scanner return the whole request body as one token.
            String request = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            // Only a request whose MonitoringRef is bstgwpa gets a visit, aimed at 09:15 and
            // expected at 09:18. Any other stop gets an empty delivery.
            String visits = !request.contains("<MonitoringRef>bstgwpa</MonitoringRef>") ? ""
                    : String.format(visit, nine.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), nine.plusMinutes(3).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            byte[] answer = ("<Siri xmlns=\"http://www.siri.org.uk/siri\"><ServiceDelivery><StopMonitoringDelivery>"
                    + visits + "</StopMonitoringDelivery></ServiceDelivery></Siri>").getBytes(StandardCharsets.UTF_8);
            // The length is known in advance, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        server.start();
        // The private field is overwritten on the injected bean, so the service sends its request
        // to this server instead of its configured address.
        ReflectionTestUtils.setField(nextBusService, "siriUrl", "http://localhost:" + server.getAddress().getPort() + "/siri");
        try {
            // The service turns the offset timestamps into "09:15" and "09:18" clock times. It
            // also keeps the full expected timestamp, which must start with today's date and
            // T09:18:00.
            mockMvc.perform(get("/app/station/bstgwpa")).andExpect(status().isOk())
                    .andExpect(jsonPath("$[0].lineName").value("76")).andExpect(jsonPath("$[0].directionName").value("Bedminster"))
                    .andExpect(jsonPath("$[0].vehicleMode").value("bus")).andExpect(jsonPath("$[0].operatorRef").value("FBRI"))
                    .andExpect(jsonPath("$[0].aimedDepTime").value("09:15")).andExpect(jsonPath("$[0].expDepTime").value("09:18"))
                    .andExpect(jsonPath("$[0].expectedDepartureTime").value(startsWith(LocalDate.now() + "T09:18:00")));
            // An empty delivery from the server becomes an empty JSON array.
            mockMvc.perform(get("/app/station/unknown")).andExpect(content().json("[]"));
        } finally {
            // The server is stopped in finally even if an expectation fails, with no wait for open
            // exchanges.
            server.stop(0);
        }
        // With the server gone, the connection failure is not turned into an empty list. It leaves
        // the controller, MockMvc wraps it in NestedServletException, and the cause's message
        // contains "I/O error".
        try {
            mockMvc.perform(get("/app/station/bstgwpa"));
            fail("answered with the server stopped");
        } catch (NestedServletException expected) {
            assertThat(expected.getCause()).hasMessageContaining("I/O error");
        }
    }
}
