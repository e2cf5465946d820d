/*
 * Declares an empty class with no annotations, mappings or members.
 */
package eu.selsaria.web.rest;

public class StationsToBusRouteResource {
}
