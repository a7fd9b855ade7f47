/*
 * Converts DeviceInfoApiRequest to and from a JSON object with five snake_case string keys.
 * fromJson puts each recognised key into a nullable local and skips unknown keys. Once the object
 * closes, it builds the request and throws if any key was absent. toJson writes all five keys in a
 * fixed order. Both directions share one String adapter. The order of the options table fixes
 * which index each key maps to in the reading loop.
 */
package com.zalrozo.locale.core.remote.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeviceInfoApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfoApiRequest>() {
    /**
     * Key order matters: selectName returns the position in this list, so index 0 is app_version
     * and index 4 is token, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_version", "device_model",
        "device_uuid", "os_version", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "appVersion")

    /**
     * Capacity 42 is exactly the length of the built text: 21 characters for the prefix, 20 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeviceInfoApiRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeviceInfoApiRequest {
        var appVersion: String? = null
        var deviceModel: String? = null
        var deviceUuid: String? = null
        var osVersion: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> appVersion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("appVersion", "app_version", reader)

                1 -> deviceModel = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceModel", "device_model", reader)

                2 -> deviceUuid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceUuid", "device_uuid", reader)

                3 -> osVersion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("osVersion", "os_version", reader)

                4 -> token = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only detected here, after the whole object has been read, so a missing key
        // throws after endObject with the reader's current path.
        return DeviceInfoApiRequest(
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
                reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model",
                reader),
            deviceUuid = deviceUuid ?: throw Util.missingProperty("deviceUuid", "device_uuid",
                reader),
            osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeviceInfoApiRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("device_model")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("device_uuid")
        stringAdapter.toJson(writer, value_.deviceUuid)
        writer.name("os_version")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
