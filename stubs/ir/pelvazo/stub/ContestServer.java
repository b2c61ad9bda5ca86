package ir.pelvazo.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Stand-in for the exam ("contest") web service that ContestCommunicator (the app, by phone
 * number) and BazmoonManagerCommunicator (by ticket) call under /app/*. It keeps exams, purchases,
 * answers, transcripts, comments and messages in memory, grades submitted answers and ranks the
 * participants. An exam with a price is sold only to a user marked as having paid for it
 * ({@link #pay}); the others get the unpaid code -300. Every reply is sent with charset UTF-8,
 * and reads the same URL-decoded, as the app reads it, or not, as BazmoonManagerCommunicator does. Runs on 127.0.0.1 at the port the caller gives (0: any).
 */
public class ContestServer {

    public static class Question {
        final long id;
        final String context;
        final String[] options;
        /** 1-based number of the right option */
        final int answer;

        Question(long id, String context, int answer, String[] options) {
            this.id = id;
            this.context = context;
            this.answer = answer;
            this.options = options;
        }
    }

    public static class Exam {
        final long id;
        final String title, authorName, description;
        final long price;
        final int score;
        final List<Question> questions = new ArrayList<>();
        final Map<String, Double> percentages = new LinkedHashMap<>();
        final Map<String, Map<Long, Double>> marks = new HashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Exam(long id, String title, String authorName, long price, int score, String description) {
            this.id = id;
            this.title = title;
            this.authorName = authorName;
            this.price = price;
            this.score = score;
            this.description = description;
        }

        public Exam addQuestion(String context, int answer, String... options) {
            questions.add(new Question(id * 100 + questions.size() + 1, context, answer, options));
            return this;
        }
    }

    private final HttpServer server;
    private final int purchaseLimit;
    private final Map<Long, Exam> exams = new LinkedHashMap<>();
    private final Map<String, Integer> purchases = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final Gson gson = new Gson();

    public ContestServer(int port, int purchaseLimit) throws IOException {
        this.purchaseLimit = purchaseLimit;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ContestServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized Exam addExam(String title, String authorName, long price, int score, String description) {
        Exam exam = new Exam(exams.size() + 1, title, authorName, price, score, description);
        exams.put(exam.id, exam);
        return exam;
    }

    /** marks the user (phone number or ticket) as having paid for the exam; for tests only */
    public synchronized void pay(String user, long examId) {
        paid.add(user + "/" + examId);
    }

    public synchronized Exam exam(long id) {
        return exams.get(id);
    }

    public synchronized List<Map<String, String>> messages() {
        return new ArrayList<>(messages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/img/")) {
            send(exchange, "image/png", image(path));
            return;
        }
        String user = query.containsKey("phoneNumber") ? query.get("phoneNumber") : query.get("ticket");
        String reply;
        synchronized (this) {
            reply = user == null ? "-100" : answer(path, user, query, !query.containsKey("phoneNumber"));
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // The app URL-decodes every reply and BazmoonManagerCommunicator reads it as it is: with
        // '+' and '%' written as JSON escapes the decoding leaves the text unchanged for both.
        reply = reply.replace("+", "\\u002b").replace("%", "\\u0025");
        send(exchange, "text/plain; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private String answer(String path, String user, Map<String, String> query, boolean byTicket) {
        if (path.equals("/app/allExams")) {
            int start = query.containsKey("start") ? Integer.parseInt(query.get("start")) : 0;
            int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : exams.size();
            List<Map<String, Object>> page = new ArrayList<>();
            List<Exam> all = new ArrayList<>(exams.values());
            for (int i = start; i < all.size() && page.size() < limit; i++)
                page.add(summary(all.get(i)));
            return gson.toJson(page);
        }
        if (path.equals("/app/contactUs")) {
            Map<String, String> message = new HashMap<>();
            message.put("user", user);
            message.put("email", query.get("email"));
            message.put("message", query.get("message"));
            messages.add(message);
            return "1000";
        }
        Exam exam = query.containsKey("examId") ? exams.get(Long.parseLong(query.get("examId"))) : null;
        if (exam == null)
            return path.startsWith("/app/") ? "-200" : null;
        String key = user + "/" + exam.id;
        switch (path) {
            case "/app/examDetails": {
                Map<String, Object> details = new LinkedHashMap<>();
                details.put("description", exam.description);
                details.put("participats", exam.percentages.size());
                List<Map<String, Object>> related = new ArrayList<>();
                for (Exam other : exams.values())
                    if (other != exam && related.size() < 3)
                        related.add(summary(other));
                details.put("relatedExams", related);
                return gson.toJson(details);
            }
            case "/app/purchaseExam": {
                if (exam.price > 0 && !paid.contains(key))
                    return "-300";
                int bought = purchases.getOrDefault(key, 0);
                if (bought >= purchaseLimit)
                    return "-600";
                purchases.put(key, bought + 1);
                return "1000";
            }
            case "/app/examQuestions": {
                if (!purchases.containsKey(key))
                    return "-300";
                List<Map<String, Object>> list = new ArrayList<>();
                for (Question q : exam.questions) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", q.id);
                    item.put("context", q.context);
                    List<Map<String, String>> options = new ArrayList<>();
                    for (String option : q.options)
                        options.add(Map.of("context", option));
                    item.put("options", options);
                    list.add(item);
                }
                return gson.toJson(list);
            }
            case "/app/participateExam": {
                if (!purchases.containsKey(key))
                    return "-300";
                List<Map<String, String>> answers = gson.fromJson(query.get("answerList"),
                        new TypeToken<List<Map<String, String>>>() {
                        }.getType());
                Map<Long, String> chosen = new HashMap<>();
                for (Map<String, String> a : answers)
                    chosen.put((long) Double.parseDouble(String.valueOf(a.get("questionId"))), a.get("context"));
                Map<Long, Double> marks = new LinkedHashMap<>();
                int right = 0;
                for (Question q : exam.questions) {
                    boolean ok = String.valueOf(q.answer).equals(chosen.get(q.id));
                    marks.put(q.id, ok ? 100.0 : 0.0);
                    if (ok)
                        right++;
                }
                double percentage = exam.questions.isEmpty() ? 0 : 100.0 * right / exam.questions.size();
                exam.marks.put(user, marks);
                exam.percentages.put(user, percentage);
                if (!byTicket)
                    return "1000";
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("percentage", percentage);
                result.put("rank", rank(exam, user));
                return gson.toJson(result);
            }
            case "/app/transcript": {
                if (!exam.percentages.containsKey(user))
                    return "-400";
                Map<String, Object> transcript = new LinkedHashMap<>();
                transcript.put("percentage", exam.percentages.get(user));
                transcript.put("rank", rank(exam, user));
                List<Map<String, Object>> questions = new ArrayList<>();
                for (Question q : exam.questions) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", q.id);
                    item.put("context", q.context);
                    item.put("userPercentage", exam.marks.get(user).get(q.id));
                    questions.add(item);
                }
                transcript.put("examQuestions", questions);
                return gson.toJson(transcript);
            }
            case "/app/commentExam": {
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("user", user);
                comment.put("score", query.get("score"));
                comment.put("description", query.get("description"));
                exam.comments.add(comment);
                return "1000";
            }
            case "/app/examComments":
                return gson.toJson(exam.comments);
            case "/app/complaintExam": {
                Map<String, String> message = new HashMap<>();
                message.put("user", user);
                message.put("examId", String.valueOf(exam.id));
                message.put("type", query.get("type"));
                message.put("message", query.get("description"));
                messages.add(message);
                return "1000";
            }
            default:
                return null;
        }
    }

    private static int rank(Exam exam, String user) {
        double mine = exam.percentages.get(user);
        int rank = 1;
        for (double other : exam.percentages.values())
            if (other > mine)
                rank++;
        return rank;
    }

    private Map<String, Object> summary(Exam exam) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", exam.id);
        item.put("title", exam.title);
        item.put("authorName", exam.authorName);
        item.put("price", exam.price);
        item.put("score", exam.score);
        item.put("imageUrl", url() + "/img/" + exam.id + ".png");
        item.put("imageBase64", Base64.getEncoder().encodeToString(image("/img/" + exam.id + ".png")));
        return item;
    }

    /** a small square in a colour of its own for each exam */
    private static byte[] image(String path) {
        int n = path.replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(path.replaceAll("\\D", ""));
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((n * 0.23f) % 1f, 0.6f, 0.8f);
        for (int x = 0; x < 16; x++)
            for (int y = 0; y < 16; y++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null)
            return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
