/*
 * Imports one TransXChange document with DOM and XPath, saving through the injected services after
 * a repository lookup, so rows a lookup already finds are not added again. For each Service it
 * upserts a BusRoute, then walks every RouteSection with its RouteLinks, then every Route, joining
 * each referenced section to that bus route. The section map filled in the section walk lets the
 * route walk turn RouteSectionRef text into stored sections, so that order matters. Stops must
 * already be stored, since links are made only for stops found by ATCO code.
 */
package eu.selsaria.util;

import eu.selsaria.domain.Stations;
import eu.selsaria.domain.busjourney.BusRoute;
import eu.selsaria.domain.busjourney.RouteSection;
import eu.selsaria.repository.BusRouteRepository;
import eu.selsaria.repository.RouteLinkRepository;
import eu.selsaria.repository.RouteSectionRepository;
import eu.selsaria.repository.RouteToBusRouteRepository;
import eu.selsaria.repository.StationsToBusRouteRepository;
import eu.selsaria.service.BusRouteService;
import eu.selsaria.service.RouteLinkService;
import eu.selsaria.service.RouteSectionService;
import eu.selsaria.service.RouteToBusRouteService;
import eu.selsaria.service.StationsService;
import eu.selsaria.service.StationsToBusRouteService;
import eu.selsaria.web.rest.dto.BusRouteDTO;
import eu.selsaria.web.rest.dto.RouteLinkDTO;
import eu.selsaria.web.rest.dto.RouteSectionDTO;
import eu.selsaria.web.rest.dto.RouteToBusRouteDTO;
import eu.selsaria.web.rest.dto.StationsToBusRouteDTO;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a TransXChange file and stores its services, route sections, route links and routes; what is
 * already stored is not added again. A route link whose stops were never imported is left out.
 */
@Component
public class BusRoutesXMLParser {

    @Inject private BusRouteService busRouteService;
    @Inject private BusRouteRepository busRouteRepository;
    @Inject private RouteSectionService routeSectionService;
    @Inject private RouteSectionRepository routeSectionRepository;
    @Inject private RouteLinkService routeLinkService;
    @Inject private RouteLinkRepository routeLinkRepository;
    @Inject private RouteToBusRouteService routeToBusRouteService;
    @Inject private RouteToBusRouteRepository routeToBusRouteRepository;
    @Inject private StationsService stationsService;
    @Inject private StationsToBusRouteService stationsToBusRouteService;
    @Inject private StationsToBusRouteRepository stationsToBusRouteRepository;

    public void parseXML(File file)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException, ParseException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        XPath xpath = XPathFactory.newInstance().newXPath();
        // Each Service gets its own BusRoute and its own rows for the sections, links and routes
        // below, since every lookup includes that route.
        for (Node service : nodes(xpath, "//Services/Service", document)) {
            BusRoute busRoute = saveBusRoute(xpath, service);
            // Rebuilt per service, so a RouteSectionRef resolves only to a section stored under
            // the current bus route.
            Map<String, RouteSection> routeSections = new HashMap<>();
            // The path starts at the document root, so every section in the file is taken again
            // for each service, not just those the service uses.
            for (Node section : nodes(xpath, "//RouteSections/RouteSection", document)) {
                String routeSectionId = xpath.evaluate("@id", section);
                RouteSection routeSection = routeSectionRepository.findByRouteSectionIdAndBusRoute(busRoute.getId(), routeSectionId);
                if (routeSection == null) {
                    routeSection = routeSectionService.save(new RouteSectionDTO(null, routeSectionId, busRoute));
                }
                routeSections.put(routeSectionId, routeSection);
                // Relative path: only the RouteLink children of this section.
                for (Node link : nodes(xpath, "RouteLink", section)) {
                    saveRouteLink(xpath, link, routeSection, busRoute);
                }
            }
            for (Node route : nodes(xpath, "//Routes/Route", document)) {
                String routeId = xpath.evaluate("@id", route);
                // evaluate returns an empty string, not null, when the element is absent, so these
                // values may be empty.
                String privateCode = xpath.evaluate("PrivateCode", route);
                String description = xpath.evaluate("Description", route);
                for (Node sectionRef : nodes(xpath, "RouteSectionRef", route)) {
                    // A reference to a section not found in the file is skipped without error.
                    RouteSection routeSection = routeSections.get(sectionRef.getTextContent().trim());
                    // Matched on all five values, so a route whose description changes between
                    // imports gets a second row.
                    if (routeSection != null && routeToBusRouteRepository.findByAll(routeId, busRoute.getId(), privateCode,
                            description, routeSection.getId()) == null) {
                        routeToBusRouteService.save(new RouteToBusRouteDTO(null, routeId, busRoute, privateCode, description, routeSection));
                    }
                }
            }
        }
    }

    /**
     * Matches a stored route on service code, private code, line name and description; when one is
     * found its id goes into the DTO so the save updates it, otherwise a new route is made.
     */
    private BusRoute saveBusRoute(XPath xpath, Node service) throws XPathExpressionException, ParseException {
        String serviceCode = xpath.evaluate("ServiceCode", service);
        String privateCode = xpath.evaluate("PrivateCode", service);
        String lineName = xpath.evaluate("Lines/Line/LineName", service);
        String description = xpath.evaluate("Description", service);
        List<String> days = new ArrayList<>();
        // Collects the child element names in document order; no children gives an empty list and
        // so an empty days string.
        for (Node day : nodes(xpath, "OperatingProfile/RegularDayType/DaysOfWeek/*", service)) {
            days.add(day.getNodeName());
        }
        BusRoute stored = busRouteRepository.findByAll(serviceCode, privateCode, lineName, description);
        return busRouteService.save(new BusRouteDTO(stored == null ? null : stored.getId(), serviceCode, privateCode, lineName,
                date(xpath.evaluate("OperatingPeriod/StartDate", service)), date(xpath.evaluate("OperatingPeriod/EndDate", service)),
                String.join(",", days), description, null));
    }

    private void saveRouteLink(XPath xpath, Node link, RouteSection routeSection, BusRoute busRoute) throws XPathExpressionException {
        // Stops are found by the ATCO code in StopPointRef, so the stops CSV has to be imported
        // before this file.
        Stations from = stationsService.findByAtcoCode(xpath.evaluate("From/StopPointRef", link));
        Stations to = stationsService.findByAtcoCode(xpath.evaluate("To/StopPointRef", link));
        // A link with either stop unknown is dropped, along with its station links.
        if (from == null || to == null) {
            return;
        }
        String routeLinkId = xpath.evaluate("@id", link);
        String direction = xpath.evaluate("Direction", link);
        if (routeLinkRepository.findByAll(routeLinkId, from.getId(), to.getId(), routeSection.getId(), direction) == null) {
            routeLinkService.save(new RouteLinkDTO(null, routeLinkId, from, to, routeSection, direction));
        }
        // Links each stop of the link to the bus route, checking first so a stop shared by many
        // links gets one row.
        for (Stations stations : new Stations[] {from, to}) {
            if (stationsToBusRouteRepository.findByAll(stations.getId(), busRoute.getId()) == null) {
                stationsToBusRouteService.save(new StationsToBusRouteDTO(null, stations, busRoute));
            }
        }
    }

    private static Date date(String text) throws ParseException {
        // An absent element gives an empty string and so null; any other text must begin with a
        // yyyy-MM-dd date or ParseException ends the import.
        return text.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }

    private static List<Node> nodes(XPath xpath, String expression, Object item) throws XPathExpressionException {
        // Copies the NodeList into a List so callers can use for-each; the expression is evaluated
        // relative to the given node or document.
        NodeList nodeList = (NodeList) xpath.evaluate(expression, item, XPathConstants.NODESET);
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < nodeList.getLength(); i++) {
            nodes.add(nodeList.item(i));
        }
        return nodes;
    }
}
