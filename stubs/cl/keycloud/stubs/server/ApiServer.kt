// Stand-in for the app's REST API (Retrofit base https://api.timeclock.example/, paths /smartimeApp/V1/...): the
// company's users, their shifts and their enrolled faces, kept in memory. Tests and the start command add users
// with addUser and point the app at `url` through the system property smartime.api.url.
package cl.keycloud.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.net.URL
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class ApiServer : StubServer() {
    /** A shift: date "yyyy-MM-dd", start and end "HH:mm". */
    data class Shift(val date: String, val start: String, val end: String)

    /**
     * An employee. colabStatus: 0 disabled, 1 active, 2 blocked; marks need one of wifiSsids (four at most)
     * unless wifiCheck is 0. personId and faces are set by enrolment; enrolled turns 1 with the third face.
     */
    class User(
        val email: String,
        var name: String,
        var instance: String,
        var colabStatus: Int = 1,
        var enrolled: Int = 0,
        var appEnabled: Int = 1,
        var wifiCheck: Int = 1,
        var wifiSsids: List<String> = emptyList(),
        var timeZone: String = ZoneId.systemDefault().id,
        var logout: Boolean = false,
        var deviceId: String? = null,
        var appId: String? = null,
        val shifts: MutableList<Shift> = mutableListOf(),
        var personId: String? = null,
        val faces: MutableList<String> = mutableListOf()
    )

    val users = ConcurrentHashMap<String, User>()

    /** The server's clock, for consultaHora and server_date. */
    @Volatile
    var clock: Clock = Clock.systemDefaultZone()

    override val url: String
        get() = super.url + "/"

    fun addUser(email: String, name: String, instance: String): User =
        User(email, name, instance).also { users[email] = it }

    override fun answer(exchange: HttpExchange, segments: List<String>): Pair<Int, Any?> {
        val post = exchange.requestMethod == "POST"
        if (segments.size < 3 || segments[0] != "smartimeApp" || segments[1] != "V1") return notFound
        return when (segments.drop(2).first()) {
            "datosEmpresaV1" -> if (segments.size == 5 && !post) configuration(users[segments[3]]) else notFound
            "setDeviceId" -> if (post) setDeviceId(bodyOf(exchange)) else notFound
            "consultaHora" -> 200 to now()
            "turnos" -> if (segments.size == 4) schedule(users[segments[3]]) else notFound
            "enrolamiento" -> if (post) register(bodyOf(exchange)) else notFound
            "agregarCara" -> if (post) addFace(bodyOf(exchange)) else notFound
            else -> notFound
        }
    }

    /** An unknown user gets status 0, which the app takes as invalid credentials. */
    private fun configuration(user: User?): Pair<Int, Any?> = 200 to linkedMapOf(
        "status" to if (user == null) 0 else 1,
        "code" to if (user == null) 0 else 1,
        "name" to (user?.name ?: ""),
        "instance" to (user?.instance ?: ""),
        "enrolled" to (user?.enrolled ?: 0),
        "app_enabled" to (user?.appEnabled ?: 0),
        "colab_status" to (user?.colabStatus ?: 0),
        "wifi_check" to (user?.wifiCheck ?: 0),
        "wifi_ssids" to (0..3).associate { "SSID$it" to user?.wifiSsids?.getOrNull(it) },
        "time_zone" to (user?.timeZone ?: ""),
        "logout" to (user?.logout ?: false),
        "server_date" to now(),
        "device_id" to user?.deviceId,
        "app_id" to user?.appId
    )

    private fun setDeviceId(body: com.google.gson.JsonObject): Pair<Int, Any?> {
        val user = users[body.text("userid")] ?: return notFound
        user.deviceId = body.text("deviceId")
        return 200 to mapOf("status" to 1, "code" to 1)
    }

    private fun schedule(user: User?): Pair<Int, Any?> {
        if (user == null) return notFound
        val shifts = synchronized(user.shifts) { user.shifts.map { mapOf("date" to it.date, "ini_time" to it.start, "end_time" to it.end) } }
        return 200 to mapOf("status" to 1, "code" to 1, "schedule" to shifts)
    }

    /** Enrols a user with a first face: codes as the app reads them (1 done, 100-106 refused). */
    private fun register(body: com.google.gson.JsonObject): Pair<Int, Any?> {
        val email = body.text("correo")
        val photo = body.text("photo")
        if (listOf(email, photo, body.text("nombre"), body.text("apellido")).any { it.isNullOrBlank() }) return enrolment(103, "Faltan datos")
        if (!email!!.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return enrolment(100, "Correo no válido")
        val user = users[email] ?: return enrolment(101, "Usuario no registrado")
        if (user.instance.isBlank()) return enrolment(106, "Usuario sin empresa")
        synchronized(user) {
            if (user.personId != null) return enrolment(104, "Usuario ya enrolado")
            if (!readable(photo!!)) return enrolment(105, "Imagen no encontrada")
            if (faceless(photo)) return enrolment(102, "Rostro no detectado")
            user.personId = UUID.randomUUID().toString()
            user.faces += photo
            return enrolment(1, "Usuario enrolado", user)
        }
    }

    private fun addFace(body: com.google.gson.JsonObject): Pair<Int, Any?> {
        val personId = body.text("personId")
        val photo = body.text("photo")
        if (listOf(personId, photo, body.text("instancia")).any { it.isNullOrBlank() }) return enrolment(103, "Faltan datos")
        val user = users.values.firstOrNull { it.personId == personId } ?: return enrolment(101, "Usuario no registrado")
        if (user.instance != body.text("instancia")) return enrolment(106, "Usuario sin empresa")
        if (!readable(photo!!)) return enrolment(105, "Imagen no encontrada")
        if (faceless(photo)) return enrolment(102, "Rostro no detectado")
        synchronized(user) {
            user.faces += photo
            if (user.faces.size >= FACES) user.enrolled = 1
        }
        return enrolment(1, "Rostro agregado", user)
    }

    private fun enrolment(code: Int, message: String, user: User? = null): Pair<Int, Any?> = 200 to linkedMapOf(
        "error" to (code != 1), "codigo" to code, "mensaje" to message,
        "personId" to user?.personId, "instancia" to user?.instance
    )

    /** The photo is fetched from its download URL (the storage stand-in gives file:// URLs). */
    private fun readable(photo: String): Boolean =
        photo.startsWith("file:") && runCatching { URL(photo).readBytes().isNotEmpty() }.getOrDefault(false)

    /** The face service sees no face in a photo of one colour alone (nothing before the camera). */
    private fun faceless(photo: String): Boolean = ImageIO.read(URL(photo))?.let { image ->
        (0 until image.width).all { x -> (0 until image.height).all { y -> image.getRGB(x, y) == image.getRGB(0, 0) } }
    } ?: false

    private fun now(): String = LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private companion object {
        const val FACES = 3
        val notFound = 404 to mapOf("status" to 0, "code" to 0)
    }
}
