package tv.freenet.selfcare.services.network

import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

/**
 * Exception describing a failed Retrofit call.
 */
class RetrofitException(
    message: String?,
    cause: Throwable?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    val retrofit: Retrofit?
) : RuntimeException(message, cause) {

    /**
     * HTTP error body converted to specified `type`. `null` if there is no
     * response or no error body.
     *
     * @throws IOException if unable to convert the body to the specified `type`.
     */
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        return when {
            // Returns null unless both an error body and a Retrofit instance exist. Of the
            // factories here, only httpError sets both, so network and unexpected errors always
            // yield null.
            response?.errorBody() == null ||
                    retrofit == null -> null
            else -> {
                // An empty annotation array asks Retrofit for a converter keyed on the type alone.
                // A failed conversion throws an IOException to the caller.
                val converter =
                    retrofit.responseBodyConverter<T>(type, arrayOfNulls<Annotation>(0))
                response.errorBody()?.let { converter.convert(it) }
            }
        }
    }

    enum class Kind {
        /**
         * An [IOException] occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * A HTTP status code [422] was received from the server.
         */
        HTTP_422_WITH_DATA,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    companion object {
        fun httpError(
            url: String,
            response: Response<*>,
            retrofit: Retrofit
        ): RetrofitException {
            // The message is the status code and reason phrase, for example "404 Not Found".
            val message = "${response.code()} ${response.message()}"
            return RetrofitException(message, null, url, response, Kind.HTTP, retrofit)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, exception, null, null, Kind.NETWORK, null)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, exception, null, null, Kind.UNEXPECTED, null)
        }
    }
}

/**
 * Wraps the string in a Throwable, so the result is an UNEXPECTED RetrofitException whose message
 * is this string.
 */
fun String.asRetrofitException(): Throwable = Throwable(this).retrofitException

val Throwable.retrofitException: RetrofitException
    get() = RetrofitException.unexpectedError(this)
