/*
 * Holds a DNS response as a status code plus question and answer lists, each entry a name, numeric
 * type and, for answers, a TTL and data string. getEQTypeData flattens the data of every answer
 * whose record type equals the type of some question into an array. It keeps question order first
 * and answer order second.
 */
package com.dradario.network.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cf DNS 数据实体类
 */
public class CfDNSEntity implements Serializable {

    private int Status;
    private List<CfDNSAnswer> Answer;
    private List<CfDNSQuestion> Question;

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setQuestion(List<CfDNSQuestion> Question) {
        this.Question = Question;
    }

    public int getStatus() {
        return Status;
    }

    public List<CfDNSAnswer> getAnswer() {
        return Answer;
    }

    public List<CfDNSQuestion> getQuestion() {
        return Question;
    }

    public void setAnswer(List<CfDNSAnswer> Answer) {
        this.Answer = Answer;
    }

    public static class CfDNSQuestion implements Serializable {
        private String name;
        private int type;

        public CfDNSQuestion(String name, int type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public String toString() {
            return "{name='" + name + "', type=" + type + "}";
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class CfDNSAnswer implements Serializable {

        private String name;
        private int type;
        private long TTL;
        private String data;

        public CfDNSAnswer(String name, int type, long TTL, String data) {
            this.name = name;
            this.type = type;
            this.TTL = TTL;
            this.data = data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "{name='" + name + "', type=" + type + ", TTL=" + TTL + ", data='" + data + "'}";
        }

        public int getType() {
            return type;
        }

        public long getTTL() {
            return TTL;
        }

        public void setTTL(long TTL) {
            this.TTL = TTL;
        }

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }
    }

    @Override
    public String toString() {
        return "CfDNSEntity{" +
                "Status=" + Status +
                ", Answer=" + Answer +
                ", Question=" + Question +
                '}';
    }

    /**
     * 获取与问题类型相同的答案数据
     *
     * @return 匹配的 DNS 数据或 null
     */
    public String[] getEQTypeData() {
        // Returns null when either list is null or empty, and also below when nothing matches,
        // never an empty array.
        if (Question == null || Question.isEmpty() || Answer == null || Answer.isEmpty()) {
            return null;
        }
        // Example: questions [type 1] with answers [type 5 "x", type 1 "d1", type 1 "d2"] give
        // ["d1", "d2"]. Two questions of type 1 would list "d1" and "d2" twice.
        List<String> resultList = new ArrayList<>();
        // 按问题顺序收集答案数据
        Question.forEach(question -> collectAnswersForQuestion(question, resultList));
        // 转换结果
        return resultList.isEmpty() ? null : resultList.toArray(new String[0]);
    }

    /**
     * 收集指定问题的答案数据
     */
    private void collectAnswersForQuestion(CfDNSQuestion question, List<String> resultList) {
        // Every answer is checked against the current question, so the work is questions times
        // answers.
        Answer.forEach(answer -> addMatchingAnswerData(question, resultList, answer));
    }

    /**
     * 添加匹配的答案数据
     */
    private static void addMatchingAnswerData(CfDNSQuestion question, List<String> resultList, CfDNSAnswer answer) {
        // Only the numeric type is compared; the question and answer names are ignored.
        if (question.getType() == answer.getType()) {
            // A null data value is added as a null element of the result.
            resultList.add(answer.getData());
        }
    }
}
