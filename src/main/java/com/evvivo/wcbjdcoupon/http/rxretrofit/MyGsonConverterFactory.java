/*
 * Converts Retrofit request bodies to UTF-8 JSON with a Gson instance, and reshapes response
 * bodies before Gson reads them. A response is read as text and parsed into a JsonObject. A
 * non-object "data" value is then AES-decrypted with the application's key, stripped of wrapping
 * parentheses and has [] and {} replaced by null. If "data" is missing, a default is filled in
 * from the declared type's first type argument. Next, quoted "null" strings become JSON null, and
 * the type's adapter reads the result. Every failure is logged and rethrown as IOException, and
 * the body is always closed.
 */
package com.evvivo.wcbjdcoupon.http.rxretrofit;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.utils.AESUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactory extends retrofit2.Converter.Factory {

    /**
     * 实现解析，集合字段不是数组时，设为空集合
     */
    public static MyGsonConverterFactory create() {
        // Registered for the whole List hierarchy, so every List-typed field, including ones
        // inside data, goes through MyArrayJsonDeserializer; a field sent as an object or string
        // becomes an empty list instead of failing the parse.
        return create(new GsonBuilder().registerTypeHierarchyAdapter(List.class, new MyArrayJsonDeserializer()).create());
    }


    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static MyGsonConverterFactory create(Gson gson) {
        // Rejecting null here means both converters can use gson without checks.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    /**
     * Shared by both converters; its settings reach the stream level through newJsonWriter and
     * newJsonReader.
     */
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }


    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The full declared type is passed on as well as its adapter, because modifyDataField
        // inspects its first type argument to choose a default for a missing data field.
        return new GsonResponseBodyConverter<>(gson, adapter, type);
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


    /**
     * Serializes with the adapter into an in-memory okio Buffer, then wraps the bytes as a JSON
     * request body.
     */
    final class GsonRequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
            // ByteString before this could miss characters still held by the writer.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }


    /**
     * 解析请求返回的数据：先解密 data 字段，再补充缺失的 data 字段
     */
    final class GsonResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;
        private final Type type;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
            this.gson = gson;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // string() reads the whole body into memory; trimming drops surrounding whitespace
                // before the parse.
                String responseJson = value.string().trim();

                // 先解密 data，如果是 null 则不走解密
                JsonObject jsonObject = gson.fromJson(responseJson, JsonObject.class);

                // Decryption must come first: modifyDataField returns as soon as a data key
                // exists, so it only fills a default when the key is absent altogether, never when
                // data is JSON null.
                decryDataField(jsonObject);

                modifyDataField(jsonObject);

                // 将字符串 "null" 替换为 null
                responseJson = jsonObject.toString();
                // Every string value that is exactly "null" becomes a JSON null, e.g. {"a":"null"}
                // becomes {"a":null}, so the adapter sees a missing value, not the text.
                if (responseJson.contains("\"null\"")){
                    responseJson = responseJson.replace("\"null\"", "null");
                }
                InputStream inputStream = new ByteArrayInputStream(responseJson.getBytes(StandardCharsets.UTF_8));
                JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                T result = adapter.read(jsonReader);
                // Anything left after the first complete value makes the whole conversion fail.
                if(jsonReader.peek() != JsonToken.END_DOCUMENT){
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            }catch (Exception e){
                LogUtils.e("\u89e3\u6790\u5f02\u5e38"+e.getMessage());
                // Every exception, including an empty body (fromJson gives null and the next call
                // throws), a top-level array, a decryption error or the check above, reaches
                // callers as an IOException with the cause kept.
                throw new IOException("\u6570\u636e\u89e3\u6790\u5931\u8d25\uff1a"+e.getMessage(),e);
            } finally {
                // Runs on success and failure alike, so the connection's body is released in every
                // path.
                value.close();
            }
        }

        /**
         * 处理加密数据字段的解密和特殊字符替换
         * @param jsonObject 响应的JSON对象
         */
        private void decryDataField(JsonObject jsonObject) throws JSONException {
            // Runs only for a present, non-null, non-object data; a string is decrypted, while an
            // array with more than one element makes getAsString throw, which ends the conversion
            // with an IOException.
            if (jsonObject.has("data")
                    && !jsonObject.get("data").isJsonNull()
                    && !jsonObject.get("data").isJsonObject()){
                // 解密处理
                String decryptedData = AESUtil.decrypt(jsonObject.get("data").getAsString(), WcbApplication.getInstance().getAesKey());
                // Only a leading "(" and a trailing ")" are removed. For
                // example, "([1,2])" becomes "[1,2]".
                if(decryptedData.startsWith("(")) {
                    decryptedData = decryptedData.substring(1);
                }
                if(decryptedData.endsWith(")")){
                    decryptedData = decryptedData.substring(0, decryptedData.length() - 1);
                }

                // 空数组替换为 null
                if (decryptedData.contains("[]")) {
                    // Every occurrence of the text is replaced, not just a whole value: e.g.
                    // [1,[]] becomes [1,null].
                    decryptedData = decryptedData.replace("[]", "null");
                }
                // 处理对象数据的空值情况
                if (decryptedData.contains("{}")) {
                    decryptedData = decryptedData.replace("{}", "null");
                }

                // 将解密后的数据解析为 JsonElement
                JsonElement decryptedJson = JsonParser.parseString(decryptedData);
                // 替换原始的 `data` 字段
                jsonObject.add("data", decryptedJson);
            }
        }

        /**
         * 如果没有 data 字段，根据泛型补充默认值
         * @param jsonObject 响应的JSON对象
         */
        private void modifyDataField(JsonObject jsonObject) {
            // Failures here are only logged, leaving the object without data for the adapter.
            try {
                if (jsonObject.has("data")){
                    return;
                }
                // Only a parameterized type gets a default; a plain class type leaves data
                // missing.
                if (type instanceof ParameterizedType) {
                    // Traced by first type argument: Wrapper<List<Foo>> or Wrapper<Foo[]> gets [],
                    // Wrapper<String> gets "", Wrapper<Foo> gets {}.
                    Type actualType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    Class<?> rawClass = TypeToken.get(actualType).getRawType();
                    if (rawClass.isArray()) {
                        // 如果泛型是数组 []
                        jsonObject.add("data", new JsonArray());
                    } else if (List.class.isAssignableFrom(rawClass)) {
                        // 如果泛型是集合 []
                        jsonObject.add("data", new JsonArray());
                    } else if (rawClass.equals(String.class)) {
                        // 如果泛型是 String
                        jsonObject.addProperty("data", "");
                    } else {
                        // 其他情况（对象）
                        jsonObject.add("data", new JsonObject());
                    }
                }
            } catch (Exception e) {
                LogUtils.e("\u89e3\u6790\u5f02\u5e38" + e.getMessage());
            }
        }



        /**
         * True only when the generic superclass's first argument is a plain Class assignable to
         * List; e.g. extends Base<ArrayList> gives true, but Base<List<Foo>> gives false because
         * that argument is a ParameterizedType.
         */
        private boolean isListType(Class<?> rawClass) {
            // 判断父类的第一个泛型参数是否为List类型
            Type superclass = rawClass.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) superclass;
                Type[] arguments = parameterizedType.getActualTypeArguments();
                return arguments.length > 0 && arguments[0] instanceof Class<?> && List.class.isAssignableFrom((Class<?>) arguments[0]);
            }
            return false;
        }


        /**
         * String is final, so this holds only for String itself.
         */
        private boolean isStringType(Class<?> rawClass) {
            // 判断是否为String类型
            return String.class.isAssignableFrom(rawClass);
        }

    }


    /**
     * Any non-array value gives an immutable empty list, so adding to the result later throws
     * UnsupportedOperationException.
     */
    public static class MyArrayJsonDeserializer implements JsonDeserializer<List<?>> {

        @Override
        public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json.isJsonArray()) {

                List list = Collections.emptyList();
                // 用新的 Gson 解析，避免递归调用本解析器
                try {
                    // A plain Gson lacks this deserializer and the outer Gson's settings, so
                    // nested lists are not processed here; a parse failure prints the trace and
                    // leaves the empty list.
                    list = new Gson().fromJson(json, typeOfT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return list;
            }
            return Collections.emptyList();
        }

    }


    /**
     * Re-serializes the element, turns every [] and {} text into null and parses with a plain
     * Gson; e.g. {"a":[],"b":{}} becomes {"a":null,"b":null}, a bare {} yields null, and any parse
     * failure also yields null.
     */
    public static class MyObjectJsonDeserializer implements JsonDeserializer<Object> {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String jsonStr = json.toString();

            // 空数组替换为 null
            if (jsonStr.contains("[]")) {
                jsonStr = jsonStr.replace("[]", "null");
            }

            // 空对象替换为 null
            if (jsonStr.contains("{}")) {
                jsonStr = jsonStr.replace("{}", "null");
            }

            Object object = null;
            // 解析失败时返回 null
            try {
                object = new Gson().fromJson(jsonStr, typeOfT);
            } catch (Exception e) {
            }
            return object;
        }

    }

}
