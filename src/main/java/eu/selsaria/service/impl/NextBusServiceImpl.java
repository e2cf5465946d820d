/*
 * Builds a SIRI StopMonitoringRequest for one stop, posts it as text/xml to the configured URL and
 * turns the reply into DTOs. processingResponse drives the whole trip and hands the raw reply to
 * getBusesParsingTheResultFromRequest, which reads each MonitoredVehicleJourney into a
 * MonitoredBusJourney; the DTO then adds both departure times as HH:mm strings. The only state is
 * the URL and one RestTemplate shared by every call.
 */
package eu.selsaria.service.impl;

import eu.selsaria.domain.busjourney.MonitoredBusJourney;
import eu.selsaria.service.NextBusService;
import eu.selsaria.web.rest.dto.MonitoredBusJourneyDTO;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Asks the live-departures server, over SIRI stop monitoring, for the buses due at a stop.
 */
@Service
public class NextBusServiceImpl implements NextBusService {

    @Value("${nextbus.siriUrl}")
    private String siriUrl;

    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public List<MonitoredBusJourney> getBusesParsingTheResultFromRequest(String responseXML) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness lets the lookups below match by local name with the "*"
            // namespace, whatever prefix the reply uses.
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(responseXML)));
        } catch (ParserConfigurationException | SAXException e) {
            // Malformed XML or a parser setup failure reaches the caller as an IOException, the
            // only checked type the method declares.
            throw new IOException("Unreadable SIRI answer", e);
        }
        List<MonitoredBusJourney> buses = new ArrayList<>();
        NodeList journeys = document.getElementsByTagNameNS("*", "MonitoredVehicleJourney");
        for (int i = 0; i < journeys.getLength(); i++) {
            Element journey = (Element) journeys.item(i);
            // A child missing from a journey gives null, and a null time string gives a null Date.
            buses.add(new MonitoredBusJourney(text(journey, "VehicleMode"), text(journey, "PublishedLineName"),
                    text(journey, "DirectionName"), text(journey, "OperatorRef"),
                    date(text(journey, "AimedDepartureTime")), date(text(journey, "ExpectedDepartureTime"))));
        }
        return buses;
    }

    @Override
    public List<MonitoredBusJourneyDTO> processingResponse(String naptanCode) throws IOException {
        // One timestamp, cut to whole seconds, fills both RequestTimestamp elements, written as
        // date, T, time and an offset such as +01:00.
        String now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<Siri version=\"1.3\" xmlns=\"http://www.siri.org.uk/siri\"><ServiceRequest>"
                + "<RequestTimestamp>" + now + "</RequestTimestamp>"
                + "<StopMonitoringRequest version=\"1.3\"><RequestTimestamp>" + now + "</RequestTimestamp>"
                + "<MonitoringRef>" + naptanCode + "</MonitoringRef></StopMonitoringRequest>"
                + "</ServiceRequest></Siri>";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_XML);
        // Blocks until the server answers; an HTTP error status raises RestTemplate's unchecked
        // exception instead of returning a body.
        String response = restTemplate.postForObject(siriUrl, new HttpEntity<>(request, headers), String.class);

        List<MonitoredBusJourneyDTO> buses = new ArrayList<>();
        for (MonitoredBusJourney bus : getBusesParsingTheResultFromRequest(response)) {
            buses.add(new MonitoredBusJourneyDTO(bus.getVehicleMode(), bus.getLineName(), bus.getDirectionName(),
                    bus.getOperatorRef(), bus.getAimedDepartureTime(), bus.getExpectedDepartureTime(),
                    clock(bus.getAimedDepartureTime()), clock(bus.getExpectedDepartureTime())));
        }
        return buses;
    }

    private static String text(Element parent, String name) {
        // Searches all descendants, not just direct children, and takes the first match in
        // document order.
        NodeList nodes = parent.getElementsByTagNameNS("*", name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static Date date(String text) {
        // The text must carry an offset, as OffsetDateTime.parse expects; an empty or offset-less
        // value throws DateTimeParseException.
        return text == null ? null : Date.from(OffsetDateTime.parse(text).toInstant());
    }

    private static String clock(Date date) {
        // Formats in the JVM's default time zone: a departure at 14:05Z shows as 15:05 on a server
        // one hour ahead of UTC.
        return date == null ? null : new SimpleDateFormat("HH:mm").format(date);
    }
}
