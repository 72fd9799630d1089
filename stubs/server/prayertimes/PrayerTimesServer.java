// Stand-in for the prayer-times web API the app calls: a small local HTTP server on 127.0.0.1 that
// computes the timings (adhan library) and the Hijri calendar (java.time HijrahDate) for each request.
package prayertimes;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PrayerTimesServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter TIME_WITH_ZONE = DateTimeFormatter.ofPattern("HH:mm (z)", Locale.ENGLISH);

    private static final String NO_TIMES = "Prayer times cannot be computed for this place and date.";

    private final List<City> cities = loadCities();
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/v1/timingsByCity", this::timingsByCity);
        server.createContext("/v1/hijriCalendar", this::hijriCalendar);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void timingsByCity(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange);
        // Only method 1, or no method, is accepted, and Asr is always Hanafi. The web API it
        // stands in for takes many method numbers and a school parameter that defaults to Shafi.
        CalculationParameters params = parameters(query.get("method"));
        if (params == null) {
            sendError(exchange, "Unsupported method.");
            return;
        }
        // Only cities listed in cities.csv are found, and the first match wins, while the web API
        // resolves any city name it can geocode.
        City city = findCity(query.get("city"), query.get("country"));
        if (city == null) {
            sendError(exchange, "Unable to find the city.");
            return;
        }
        JsonObject day = day(city.latitude, city.longitude, LocalDate.now(city.zone), city.zone, params, TIME);
        if (day == null) {
            sendError(exchange, NO_TIMES);
            return;
        }
        sendOk(exchange, day);
    }

    private void hijriCalendar(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange);
        CalculationParameters params = parameters(query.get("method"));
        if (params == null) {
            sendError(exchange, "Unsupported method.");
            return;
        }
        double latitude;
        double longitude;
        HijrahDate first;
        try {
            latitude = Double.parseDouble(query.get("latitude"));
            longitude = Double.parseDouble(query.get("longitude"));
            first = HijrahDate.of(Integer.parseInt(query.get("year")), Integer.parseInt(query.get("month")), 1);
        } catch (NumberFormatException | NullPointerException | DateTimeException e) {
            sendError(exchange, "Please specify a valid latitude, longitude, month and year.");
            return;
        }
        if (Double.isNaN(latitude) || Math.abs(latitude) > 90 || Double.isNaN(longitude) || Math.abs(longitude) > 180) {
            sendError(exchange, "Please specify a valid latitude and longitude.");
            return;
        }
        ZoneId zone = nearestCity(latitude, longitude).zone;
        JsonArray days = new JsonArray();
        for (int i = 0; i < first.lengthOfMonth(); i++) {
            LocalDate date = LocalDate.from(first.plus(i, ChronoUnit.DAYS));
            JsonObject day = day(latitude, longitude, date, zone, params, TIME_WITH_ZONE);
            if (day == null) {
                sendError(exchange, NO_TIMES);
                return;
            }
            days.add(day);
        }
        sendOk(exchange, days);
    }

    // Returns null when the times cannot be computed for that place and date.
    private static JsonObject day(double latitude, double longitude, LocalDate date, ZoneId zone,
                                  CalculationParameters params, DateTimeFormatter timeFormat) {
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude),
                new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), params);
        if (times.fajr == null || times.maghrib == null) {
            return null; // e.g. no sunset near the poles in summer: adhan gives no times at all
        }
        // Only Fajr, Maghrib and the Gregorian date are filled in. The web API also gives Sunrise,
        // Dhuhr, Asr, Isha and more, as well as the Hijri date and meta data.
        JsonObject timings = new JsonObject();
        timings.addProperty("Fajr", format(times.fajr, zone, timeFormat));
        timings.addProperty("Maghrib", format(times.maghrib, zone, timeFormat));
        JsonObject gregorian = new JsonObject();
        gregorian.addProperty("date", DATE.format(date));
        JsonObject dateObject = new JsonObject();
        dateObject.add("gregorian", gregorian);
        JsonObject day = new JsonObject();
        day.add("timings", timings);
        day.add("date", dateObject);
        return day;
    }

    private static String format(Date instant, ZoneId zone, DateTimeFormatter timeFormat) {
        return timeFormat.format(instant.toInstant().atZone(zone));
    }

    private static CalculationParameters parameters(String method) {
        if (method != null && !method.trim().equals("1")) {
            return null;
        }
        CalculationParameters params = CalculationMethod.KARACHI.getParameters();
        params.madhab = Madhab.HANAFI;
        return params;
    }

    private City findCity(String name, String country) {
        if (name == null) {
            return null;
        }
        for (City city : cities) {
            if (city.name.equalsIgnoreCase(name.trim())
                    && (country == null || country.trim().isEmpty() || city.country.equalsIgnoreCase(country.trim()))) {
                return city;
            }
        }
        return null;
    }

    private City nearestCity(double latitude, double longitude) {
        City nearest = null;
        double best = Double.MAX_VALUE;
        for (City city : cities) {
            double distance = distance(latitude, longitude, city.latitude, city.longitude);
            if (distance < best) {
                best = distance;
                nearest = city;
            }
        }
        return nearest;
    }

    // Central angle between two points on a sphere (haversine), enough to compare distances.
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> parseQuery(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private void sendOk(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("status", "OK");
        body.add("data", data);
        send(exchange, 200, body);
    }

    private void sendError(HttpExchange exchange, String reason) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", 400);
        body.addProperty("status", "Bad Request");
        body.addProperty("data", reason);
        send(exchange, 400, body);
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<City> loadCities() {
        List<City> list = new ArrayList<>();
        InputStream in = PrayerTimesServer.class.getResourceAsStream("/cities.csv");
        if (in == null) {
            throw new IllegalStateException("cities.csv is not on the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.readLine(); // header
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] f = line.split(",");
                list.add(new City(f[0].trim(), f[1].trim(), Double.parseDouble(f[2].trim()),
                        Double.parseDouble(f[3].trim()), ZoneId.of(f[4].trim())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }

    private static final class City {
        final String name;
        final String country;
        final double latitude;
        final double longitude;
        final ZoneId zone;

        City(String name, String country, double latitude, double longitude, ZoneId zone) {
            this.name = name;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
            this.zone = zone;
        }
    }
}
