// Stand-in for the app's backend, which can't be had: an in-memory HTTP server seeded from seed.json.
package backend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant

@Suppress("UNCHECKED_CAST")
class BackendServer(seedPath: String) {
    private class User(val id: String, val email: String, var password: String?, var googleId: String? = null) {
        var score = 0.0; var phone: String? = null; var name: String? = null; var card: String? = null
        var deviceToken: String? = null
        val done = HashSet<String>(); val transactions = ArrayList<Map<String, Any?>>(); val support = ArrayList<String>()
    }
    private class Fail(val code: Int, message: String) : Exception(message)

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val seed = norm(json.fromJson(File(seedPath).readText())) as Map<String, Any?>
    private val configs = seed["configs"] as List<Map<String, Any?>>
    private val tasks = seed["tasks"] as List<Map<String, Any?>>
    private val partners = seed["partners"] as List<Map<String, Any?>>
    private val users = ArrayList<User>()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private var lastTransaction = 0
    var baseUrl = ""
        private set

    init {
        (seed["users"] as List<Map<String, Any?>>? ?: emptyList()).forEach {
            newUser(it["email"] as String, it["password"] as String).score = (it["score"] as Number? ?: 0).toDouble()
        }
    }

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/api/") { handle(it) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/api/"
        return s.address.port
    }

    fun stop() { server?.stop(0); server = null }

    /** The last recovery code mailed to [email] (the mail a test reads). */
    @Synchronized fun code(email: String) = codes[email]

    @Synchronized private fun handle(ex: HttpExchange) {
        var code: Int; var out: Any?
        try {
            val r = route(ex.requestMethod, ex.requestURI.path.removePrefix("/api/"), ex)
            code = r.first; out = r.second
        } catch (e: Exception) {
            code = when (e) { is Fail -> e.code; is IOException, is JsonDataException, is ClassCastException -> 400; else -> 500 }
            out = mapOf("detail" to (if (code == 400 && e !is Fail) "Некорректный запрос: ${e.message}" else e.message))
        }
        val bytes = if (out == null) ByteArray(0) else json.toJson(out).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(m: String, p: String, ex: HttpExchange): Pair<Int, Any?> {
        val q = ex.requestURI.rawQuery?.split("&")?.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        } ?: emptyMap()
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Token ") }?.substring(6)
        val b by lazy { json.fromJson(ex.requestBody.readBytes().decodeToString()) as? Map<String, Any?> ?: throw Fail(400, "Ожидается JSON-объект.") }
        fun s(k: String) = b[k] as String? ?: throw Fail(400, "$k: обязательное поле.")
        val u by lazy { tokens[token] ?: throw Fail(401, "Учетные данные не были предоставлены.") }
        val seg = p.split("/")
        return when {
            m == "POST" && p == "users/v1/" -> {
                if (users.any { it.email == s("email") }) throw Fail(400, "Пользователь с таким Email уже существует")
                val n = newUser(s("email"), s("password"))
                201 to mapOf("id" to n.id, "email" to n.email)
            }
            m == "POST" && p == "users/v1/auth/token/login/" ->
                200 to mapOf("token" to login(users.find { it.email == s("email") && it.password == s("password") }
                    ?: throw Fail(400, "Невозможно войти с предоставленными учетными данными.")))
            m == "POST" && p == "users/v1/google/" -> {
                val n = users.find { it.googleId == s("id") } ?: users.find { it.email == s("email") }?.also { it.googleId = s("id") }
                    ?: newUser(s("email"), null, s("id"))
                200 to mapOf("token" to login(n))
            }
            m == "POST" && p == "users/v1/auth/token/logout/" -> { u; tokens.remove(token!!); 204 to null }
            m == "GET" && p == "users/v1/me/" -> 200 to profile(u)
            m == "PATCH" && seg.size == 4 && p.startsWith("users/v1/") -> {
                if (seg[2] != u.id) throw Fail(404, "Не найдено.")
                (b["phone_number"] as String?)?.let { u.phone = it }
                (b["full_name"] as String?)?.let { u.name = it }
                (b["card_number"] as String?)?.let { u.card = it }
                200 to profile(u)
            }
            m == "POST" && p == "users/v1/password-recovery/" -> {
                if (users.none { it.email == s("email") }) throw Fail(404, "Пользователь с таким Email не найден")
                codes[s("email")] = (100000 + random.nextInt(900000)).toString()
                println("[backend] mail to ${s("email")}: your password recovery code is ${codes[s("email")]}")
                200 to mapOf("email" to s("email"))
            }
            m == "POST" && p == "users/v1/code-confirmation/" -> {
                if (codes[s("email")] != s("code")) throw Fail(404, "Неверный код подтверждения")
                codes.remove(s("email"))
                users.first { it.email == s("email") }.password = s("password")
                200 to mapOf("email" to s("email"))
            }
            m == "GET" && p == "fabric/v1/config/" -> 200 to config(q)
            m == "POST" && p == "fabric/v1/support/" -> { u.support += s("text"); 201 to mapOf("text" to s("text")) }
            m == "POST" && p == "fabric/v1/device-token/" -> { u.deviceToken = s("token"); 201 to mapOf("token" to s("token")) }
            m == "GET" && p == "emolument/v1/get-tasks/" -> 200 to tasks.filter { open(u, it) }
            m == "GET" && seg.size == 5 && p.startsWith("emolument/v1/task-done/") -> {
                val t = tasks.find { it["id"] == seg[3] && open(u, it) } ?: throw Fail(404, "Задание не найдено или уже выполнено")
                val v = (t["value"] as Number).toDouble()
                u.done += seg[3]; u.score += v
                200 to mapOf("reward" to v)
            }
            m == "GET" && p == "emolument/v1/get-external-tasks/" -> { u; 200 to partners }
            m == "GET" && p == "emolument/v1/transactions/" -> 200 to u.transactions
            m == "POST" && p == "emolument/v1/transactions/" -> {
                val c = config(q)
                if (u.phone.isNullOrBlank() || u.card.isNullOrBlank() || u.name.isNullOrBlank())
                    throw Fail(403, "Неверные данные в профиле")
                if (u.score < (c["withdrawal_amount"] as Number).toDouble()) throw Fail(409, "Недостаточно средств для вывода")
                val t = mapOf("id" to "${++lastTransaction}", "money" to u.score, "status" to 0, "text" to "Вывод на карту",
                    "timestamp" to Instant.now().toString(), "user" to u.id, "wallet" to u.card)
                u.transactions += t; u.score = 0.0
                201 to t
            }
            else -> throw Fail(404, "Не найдено.")
        }
    }

    private fun newUser(email: String, password: String?, googleId: String? = null) =
        User("${users.size + 1}", email, password, googleId).also { users += it }

    private fun login(u: User) = ByteArray(20).also(random::nextBytes).joinToString("") { "%02x".format(it) }.also { tokens[it] = u }

    private fun open(u: User, task: Map<String, Any?>) = task["is_repeat"] == true || task["id"] !in u.done

    private fun config(q: Map<String, String>) =
        configs.find { it["platform"] == q["platform"] } ?: throw Fail(404, "Нет настроек для платформы ${q["platform"]}")

    private fun profile(u: User) = mapOf("id" to u.id, "email" to u.email, "score" to u.score, "phone_number" to u.phone,
        "full_name" to u.name, "card_number" to u.card,
        "show_offertoro" to ((configs[0]["promotional_values"] as Map<*, *>)["showOffertoro"] == true))

    private fun norm(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.mapValues { norm(it.value) }
        is List<*> -> v.map(::norm)
        is Double -> if (v % 1 == 0.0) v.toLong() else v
        else -> v
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            val s = BackendServer(args.getOrElse(1) { "stubs/backend/seed.json" })
            s.start(args.getOrNull(0)?.toInt() ?: 8080)
            println(s.baseUrl)
        }
    }
}
